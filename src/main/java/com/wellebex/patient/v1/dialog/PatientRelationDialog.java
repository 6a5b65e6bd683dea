/*
 * Shows a two-wheel picker for a patient relation and for whether that patient has an ID number,
 * and reports both to the listener on OK. The first wheel lists the relation entries' values in
 * list order, so a wheel index is also an index into relationList. The second wheel's options
 * depend on the chosen relation: a child relation gets a has-ID and a no-ID option, and every
 * other relation gets only the has-ID option. Listener classes in this package update the
 * selection and rebuild the second wheel through the static accessors.
 */
package com.wellebex.patient.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import java.util.ArrayList;
import com.wellebex.patient.v1.adapter.PatientWheelAdapter;
import com.wellebex.netbus.v1.config.db.SysEnumDB;
import com.wellebex.patient.v1.listener.IPatientChildAddListener;
import com.wellebex.ui.wheel.WheelVerticalView;

import java.util.List;

public class PatientRelationDialog extends AlertDialog {
    /** 上下文 */
    private Context mContext;
    /** wheel滑条1 */
    private WheelVerticalView patDialogWVOne;
    /** wheel滑条2 */
    private WheelVerticalView patDialogWVTwo;
    /** 确认按钮 */
    private TextView patDialogOK;
    /** 取消按钮 */
    private TextView patDialogCancel;

    /** 监听处理 */
    private IPatientChildAddListener mListener;

    //////////////////////// 关系相关

    private List<SysEnumDB> relationList;

    /**
     * Options currently shown on the second wheel, replaced together with that wheel's adapter
     * whenever the relation changes.
     */
    private List<String> hasIdNumArray;

    /**
     * The option text picked on the second wheel, always one of hasIdNumArray's entries.
     */
    private String selectedHasID;

    /**
     * The chosen relation entry, null only when the relation list is empty.
     */
    private SysEnumDB selectedRelation;

    static {
        fixHelper.fixfunc(new int[]{643, 644});
    }

    /**
     * Static accessors for the listener classes in this package. Each setter returns the value it
     * stores.
     */
    static IPatientChildAddListener access$000(PatientRelationDialog dialog) {
        return dialog.mListener;
    }

    static SysEnumDB access$100(PatientRelationDialog dialog) {
        return dialog.selectedRelation;
    }

    static SysEnumDB access$102(PatientRelationDialog dialog, SysEnumDB relation) {
        dialog.selectedRelation = relation;
        return relation;
    }

    static String access$200(PatientRelationDialog dialog) {
        return dialog.selectedHasID;
    }

    static String access$202(PatientRelationDialog dialog, String hasId) {
        dialog.selectedHasID = hasId;
        return hasId;
    }

    static List access$300(PatientRelationDialog dialog) {
        return dialog.relationList;
    }

    static Context access$400(PatientRelationDialog dialog) {
        return dialog.mContext;
    }

    static List access$500(PatientRelationDialog dialog) {
        return dialog.hasIdNumArray;
    }

    static List access$502(PatientRelationDialog dialog, List hasIdNumArray) {
        dialog.hasIdNumArray = hasIdNumArray;
        return hasIdNumArray;
    }

    static WheelVerticalView access$600(PatientRelationDialog dialog) {
        return dialog.patDialogWVTwo;
    }

    public PatientRelationDialog(Context context, List<SysEnumDB> relationList,
                                 IPatientChildAddListener listener) {
        super(context, R.style.WellebexStyleAlertDialog);

        this.mContext = context;
        this.relationList = relationList;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_dialog_relation);
        patDialogWVOne = (WheelVerticalView) findViewById(R.id.pat_dialog_w_v_one);
        patDialogWVTwo = (WheelVerticalView) findViewById(R.id.pat_dialog_w_v_two);
        patDialogOK = (TextView) findViewById(R.id.pat_dialog_o_k);
        patDialogCancel = (TextView) findViewById(R.id.pat_dialog_cancel);
        patDialogOK.setOnClickListener(new PatientRelationDialogClosure(this));
        patDialogCancel.setOnClickListener(new PatientRelationDialogClosure2(this));
        initWheelView();
    }

    /** 初始化关系wheel */
    private void initWheelView() {
        List<String> relations = new ArrayList<String>();
        for (SysEnumDB relation : relationList) {
            relations.add(relation.getEnumValue());
        }
        patDialogWVOne.setViewAdapter(new PatientWheelAdapter(mContext, relations));
        patDialogWVOne.addClickingListener(new PatientRelationDialogClosure3(this));
        patDialogWVOne.addChangingListener(new PatientRelationDialogClosure4(this));
        // Starts on the first relation, or null for an empty list. hasIdNumOptions accepts null
        // and then returns only the has-ID option, so get(0) below always finds an element.
        selectedRelation = relationList.isEmpty() ? null : relationList.get(0);
        hasIdNumArray = hasIdNumOptions(mContext, selectedRelation);
        selectedHasID = hasIdNumArray.get(0);
        patDialogWVTwo.setViewAdapter(new PatientWheelAdapter(mContext, hasIdNumArray));
        // The wrapper uses the wrapped object only to reach this dialog. It sets selectedHasID
        // from the option at the new index and rebuilds nothing.
        patDialogWVTwo.addChangingListener(new PatientRelationDialogClosure4x1(new PatientRelationDialogClosure4(this)));
    }

    /** 是否有身份证的选项：子女可以没有（儿童），其他关系都有 */
    static List<String> hasIdNumOptions(Context context, SysEnumDB relation) {
        List<String> options = new ArrayList<String>();
        options.add(context.getString(R.string.patient_relation_has_id));
        // Only the relation whose code equals RELATION_CHILD adds the no-ID option, so the list
        // has one or two entries and is never empty.
        if (relation != null && RELATION_CHILD.equals(relation.getEnumCode())) {
            options.add(context.getString(R.string.patient_relation_no_id));
        }
        return options;
    }

    /** 字典 RELATION 中子女的码 */
    private static final String RELATION_CHILD = "3";
}
