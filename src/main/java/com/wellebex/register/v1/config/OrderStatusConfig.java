package com.wellebex.register.v1.config;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;
import com.wellebex.netbus.v1.response.register.RegisterListRes;
import com.wellebex.register.v1.listener.IReservationOperateListener;

public class OrderStatusConfig implements IReservationOperateListener {
    private static final String PAY = "pay";
    private static final String CANCEL = "cancel";
    private static final String COMPLAINT = "complaint";
    private static final String DELETE = "delete";
    private static final String CERTIFICATE = "certificate";
    private static final String EVALUATE = "evaluate";
    private static final String REORDER = "reorder";
    private static final String OUT = "out";
    private boolean isUnPay = false;//是否是未支付
    private boolean isEvaluateRecord = true;
    private boolean isComplaint = true;
    private boolean isEvaluate = true;
    private boolean isCertificate = true;
    private boolean isCancelReg = true;
    private boolean isCancelNow = true;

    private Integer regStatus;
    private String regText;
    private Integer regType;
    private long regId;
    private long patId;
    private long sectId;
    private String sectName;
    private String deptName;
    private String docName;
    private String titleShown;
    private String patName;
    private String idCardNo;
    private Double cost;
    private long deptId;
    private long docId;
    private long hosDistId;
    private Long pcId;
    private TextView myRegBtn1;
    private TextView myRegBtn2;
    private TextView myRegBtn3;
    private View myRegBtnContainer;
    private View myRegTvStatus;
    private WellebexBaseActivity mContext;
    private String orderTime;

    // 方法体由热修复框架在运行时提供
    static {
        fixHelper.fixfunc(new int[]{1175, 1176, 1177, 1178, 1179, 1180, 1181, 1182, 1183, 1184, 1185, 1186, 1187, 1188,
                1189, 1190, 1191});
    }

    static long access$000(OrderStatusConfig config) {
        return config.docId;
    }

    static String access$100(OrderStatusConfig config) {
        return config.docName;
    }

    static String access$1000(OrderStatusConfig config) {
        return config.patName;
    }

    static String access$1100(OrderStatusConfig config) {
        return config.idCardNo;
    }

    static Double access$1200(OrderStatusConfig config) {
        return config.cost;
    }

    static String access$1300(OrderStatusConfig config) {
        return config.orderTime;
    }

    static Integer access$1400(OrderStatusConfig config) {
        return config.regType;
    }

    static void access$1500(OrderStatusConfig config, long regId, long patId, boolean hasPayed, String offName,
            String docName, String docTitle, String patName, String patIdCard, Double cost, String orderTime,
            Integer regType) {
        config.cancelOrder(regId, patId, hasPayed, offName, docName, docTitle, patName, patIdCard, cost, orderTime,
                regType);
    }

    static WellebexBaseActivity access$1600(OrderStatusConfig config) {
        return config.mContext;
    }

    static String access$200(OrderStatusConfig config) {
        return config.titleShown;
    }

    static String access$300(OrderStatusConfig config) {
        return config.sectName;
    }

    static long access$400(OrderStatusConfig config) {
        return config.sectId;
    }

    static long access$500(OrderStatusConfig config) {
        return config.hosDistId;
    }

    static long access$600(OrderStatusConfig config) {
        return config.deptId;
    }

    static String access$700(OrderStatusConfig config) {
        return config.deptName;
    }

    static long access$800(OrderStatusConfig config) {
        return config.regId;
    }

    static long access$900(OrderStatusConfig config) {
        return config.patId;
    }

    public OrderStatusConfig(RegisterDetailRes regInfo) {
        this.regStatus = regInfo.getRegStatus();
        this.regText = regInfo.getRegText();
        this.regType = regInfo.getRegType();
        this.regId = regInfo.getRegId();
        this.patId = regInfo.getPatId();
        this.sectId = regInfo.getSectId();
        this.sectName = regInfo.getSectName();
        this.deptName = regInfo.getDeptName();
        this.docName = regInfo.getDocName();
        this.titleShown = regInfo.getTitleShown();
        this.patName = regInfo.getPatName();
        this.idCardNo = regInfo.getIdCardNo();
        this.cost = regInfo.getCost();
        this.deptId = regInfo.getDeptId();
        this.docId = regInfo.getDocId();
        this.hosDistId = regInfo.getHosDistId();
        this.pcId = regInfo.getPcId();
        initConfig();

    }

    public OrderStatusConfig(RegisterListRes regInfo) {
        this.regStatus = regInfo.getRegStatus();
        this.regText = regInfo.getRegText();
        this.regType = regInfo.getRegType();
        this.regId = regInfo.getRegId();
        this.patId = regInfo.getPatId();
        this.sectId = regInfo.getSectId();
        this.sectName = regInfo.getSectName();
        this.deptName = regInfo.getDeptName();
        this.docName = regInfo.getDocName();
        this.titleShown = regInfo.getTitleShown();
        this.patName = regInfo.getPatName();
        this.idCardNo = regInfo.getIdCardNo();
        this.cost = regInfo.getCost();
        this.deptId = regInfo.getDeptId();
        this.docId = regInfo.getDocId();
        this.hosDistId = regInfo.getHosDistId();
        this.pcId = regInfo.getPcId();
        initConfig();
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    private native void initConfig();

    private native void setText(String str);

    private native void setTextColor(int color);

    private native int getColor(int colorResId);

    private native String getString(int strRedId);

    public native void setViews(TextView myRegBtn1, TextView myRegBtn2, TextView myRegBtn3, View myRegBtnContainer, View myRegTvStatus);

    public native void setContext(WellebexBaseActivity context);

    public native void doOperation();

    public native boolean isUnPay();

    @Override
    public native void onCertificate();

    @Override
    public native void onEvaluate(long regId, long patId);

    @Override
    public native void onReOrder(long deptId, String sectName, String deptName, String docName, long docId, long hosDistId, long patId, String patName);

    @Override
    public native void onDelete(long regId);

    @Override
    public native void onCancel(long regId, long patId, boolean hasPayed, String deptName, String docName, String titleShown, String patName, String idCardNo, Double cost, String orderTime, Integer regType);

    private native void cancelOrder(long regId, long patId, boolean hasPayed, String offName, String docName, String docTitle, String patName, String patIdCard, Double cost, String orderTime, Integer regType);

    @Override
    public native void onComplaint();

    @Override
    public native void onPay(long regId);
}
