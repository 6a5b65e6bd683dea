package com.wellebex.patient.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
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

    private List<String> hasIdNumArray;

    private String selectedHasID;

    private SysEnumDB selectedRelation;

    // 由 fixHelper 绑定本类的 native 方法实现
    static {
        fixHelper.fixfunc(new int[]{643, 644});
    }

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
    protected native void onCreate(Bundle savedInstanceState);

    /** 初始化关系wheel */
    private native void initWheelView();
}
