/*
 * Handles the doctor detail response. It always ends the progress indicator first. A null body
 * shows the empty view. Otherwise it stores the detail, updates name, title and toolbar title,
 * builds both fragments, and shows the success view. A failure shows the fail view with a click
 * handler that retries the request.
 */
package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocDetailRes;

import java.util.List;

class DocDetailActivityClosure
        implements IHttpRequestListener<HosDocDetailRes> {
    final DocDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8726, 8727, 8728});
    }

    @Override
    public void onSuccess(HosDocDetailRes hosDocDetailRes, List<HosDocDetailRes> list, String message) {
        DocDetailActivity.access$000(activity);
        if (hosDocDetailRes == null) {
            DocDetailActivity.access$200(activity, DocDetailActivity.access$100());
            return;
        }
        // Stored before the header is built, so initDocBaseFragment can add office name, photo and
        // registration count.
        activity.docDetail = hosDocDetailRes;
        DocDetailActivity.access$902(activity, hosDocDetailRes.getName());
        DocDetailActivity.access$1002(activity, hosDocDetailRes.getTitleShown());
        DocDetailActivity.access$500(activity).setTitle(hosDocDetailRes.getName());
        // The same good-at text goes to the header as good-at and to the extra fragment as intro.
        DocDetailActivity.access$1100(activity, hosDocDetailRes.getName(), hosDocDetailRes.getGoodAt(), 0, 0, 0, true);
        DocDetailActivity.access$1200(activity, hosDocDetailRes.getGoodAt(), false);
        DocDetailActivity.access$400(activity, DocDetailActivity.access$300());
    }

    DocDetailActivityClosure(DocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String msg) {
        DocDetailActivity.access$1300(activity);
        // The view returned for the fail status gets the retry listener.
        DocDetailActivity.access$1600(activity, DocDetailActivity.access$1500()).setOnClickListener(new DocDetailActivityClosure1x1(this));
    }

}
