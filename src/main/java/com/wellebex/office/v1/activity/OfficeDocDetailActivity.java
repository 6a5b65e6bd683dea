package com.wellebex.office.v1.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.wellebex.core.util.IntentUtils;

/**
 * 从科室医生列表来的医生主页：参数 long "expertDetailDocId"、String "expertDetailDocName"、
 * long "expertDetailDoscId"、String "expertDetailDoscName" 换成医生主页（doctor）的参数后打开它
 */
public class OfficeDocDetailActivity extends AppCompatActivity {

    private static final String DOC_DETAIL = "com.wellebex.doctor.v1.activity.DocDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Bundle bundle = new Bundle();
        bundle.putLong("docId", extras.getLong("expertDetailDocId"));
        bundle.putString("docName", extras.getString("expertDetailDocName"));
        bundle.putLong("sectionId", extras.getLong("expertDetailDoscId"));
        bundle.putString("sectionName", extras.getString("expertDetailDoscName"));
        IntentUtils.startActivity(this, DOC_DETAIL, bundle);
        finish();
    }
}
