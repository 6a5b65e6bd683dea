/*
 * Handles the delete response. On success it clears the locally stored default patient if that
 * patient is the one just deleted, then shows a toast and closes the screen. On failure it shows
 * the message and stays.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.patient.v1.dao.PatientSelectDao;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientDetailActivityClosure4x1x1 implements IHttpRequestListener<Boolean> {
    final PatientDetailActivityClosure4x1 parent;

    static {
        fixHelper.fixfunc(new int[]{5786, 5787, 5788});
    }

    PatientDetailActivityClosure4x1x1(PatientDetailActivityClosure4x1 parent) {
        this.parent = parent;
    }

    @Override
    public void onFail(String errorCode, String message) {
        parent.parent.showShortToast(message);
    }

    @Override
    public void onSuccess(Boolean result, List<Boolean> resultList, String response) {
        PatientSelectDao dao = new PatientSelectDao(parent.parent);
        PatientInfoEntity kept = dao.selectDefaultPatient();
        // The null check covers the case where no default is stored. For example, a stored id of
        // 42 and a deleted patId of 42 clears the entry, while a stored id of 7 is left alone.
        if (kept != null && kept.getId() == PatientDetailActivity.access$1200(parent.parent).getPatId()) {
            dao.deleteDefaultPatient();
        }
        parent.parent.showShortToast(parent.parent.getString(R.string.patient_detail_deleted));
        parent.parent.finish();
    }
}
