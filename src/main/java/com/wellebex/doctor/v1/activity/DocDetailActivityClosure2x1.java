/*
 * Callback for the share-data request. On success it caches the response, builds a
 * ShareContentManager from its title, content and URL, and opens the share board. On failure it
 * shows a toast and caches nothing, so the next share tap requests again.
 */
package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.umeng.manager.ShareContentManager;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocShareRes;

import java.util.List;

class DocDetailActivityClosure2x1
        implements IHttpRequestListener<HosDocShareRes> {
    final DocDetailActivity outer;

    static {
        fixHelper.fixfunc(new int[]{41, 42, 43});
    }

    DocDetailActivityClosure2x1(DocDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onFail(String errorCode, String msg) {
        outer.showShortToast(msg);
    }

    @Override
    public void onSuccess(HosDocShareRes hosDocShareRes, List<HosDocShareRes> list, String message) {
        // Caching the response makes later toolbar share taps open the board without sending a
        // request.
        DocDetailActivity.access$1802(outer, hosDocShareRes);
        DocDetailActivity.access$1702(outer, new ShareContentManager(outer, hosDocShareRes.getTitle(), hosDocShareRes.getContent(), hosDocShareRes.getUrl()));
        DocDetailActivity.access$1700(outer).showShareBoard();
    }

}
