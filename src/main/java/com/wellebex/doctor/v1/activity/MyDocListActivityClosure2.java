/*
 * Row click on the followed-doctor list. It opens DocDetailActivity with the doctor's id, name,
 * area id and office id.
 */
package com.wellebex.doctor.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;

import com.wellebex.doctor.v1.contants.DocContants;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class MyDocListActivityClosure2 extends OnItemClickEffectiveListener {
    final MyDocListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2759, 1});
    }

    MyDocListActivityClosure2(MyDocListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id) {
        // The click position is reduced by one before the lookup, so list position 1 reads data
        // item 0.
        HosMyDocListRes doc = (HosMyDocListRes) MyDocListActivity.access$000(activity).getViewItem(position - 1);
        Intent intent = new Intent(activity, DocDetailActivity.class);
        // These keys match the ones DocDetailActivity.initBundle reads. Keys not set here, such as
        // clinic and schedule flags, fall back to that method's defaults.
        intent.putExtra(DocContants.BUNDLE_DATA_DOC_ID, doc.getDocId());
        intent.putExtra(DocContants.BUNDLE_DATA_DOC_NAME, doc.getName());
        intent.putExtra(DocContants.BUNDLE_DATA_AREA_ID, doc.getHosDistId());
        intent.putExtra(DocContants.BUNDLE_DATA_OFFICE_ID, doc.getSectId());
        activity.startActivity(intent);
    }
}
