/*
 * Translates the extras sent by the department doctor list into the keys DocDetailActivity reads,
 * then lets the parent set up the doctor page from them.
 */
package com.wellebex.office.v1.activity;

import android.os.Bundle;

import com.wellebex.doctor.v1.activity.DocDetailActivity;
import com.wellebex.doctor.v1.contants.DocContants;

/**
 * 从科室医生列表来的医生主页：参数 long "expertDetailDocId"、String "expertDetailDocName"、
 * long "expertDetailDoscId"、String "expertDetailDoscName"，换成医生主页的参数
 */
public class OfficeDocDetailActivity extends DocDetailActivity {

    @Override
    protected void initBundle(Bundle bundle) {
        // A new bundle is always passed up, so super.initBundle never receives null, even when no
        // extras arrive.
        Bundle doc = new Bundle();
        if (bundle != null) {
            doc.putLong(DocContants.BUNDLE_DATA_DOC_ID, bundle.getLong("expertDetailDocId"));
            doc.putString(DocContants.BUNDLE_DATA_DOC_NAME, bundle.getString("expertDetailDocName"));
            doc.putLong(DocContants.BUNDLE_DATA_OFFICE_ID, bundle.getLong("expertDetailDoscId"));
            doc.putString(DocContants.BUNDLE_DATA_OFFICE_NAME, bundle.getString("expertDetailDoscName"));
        }
        super.initBundle(doc);
    }
}
