/*
 * Builds the status label and up to three action buttons for one registration, from either a
 * detail or a list response, and carries out the pay, cancel and delete actions those buttons
 * start. Callers must supply views with setViews and an activity with setContext before calling
 * doOperation. initConfig derives the flags from regStatus: unpaid allows pay and cancel, booked
 * allows cancel, and any other or null status allows only delete. Each button stores its action
 * name in its tag, and one shared click listener dispatches on that tag. Cancel and delete run
 * behind confirmation dialogs; a successful cancel re-fetches the detail and calls refresh, while
 * a successful delete finishes the activity.
 */
package com.wellebex.register.v1.config;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.register.v1.activity.RegSuccessPayActivity;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;
import com.wellebex.netbus.v1.response.register.RegisterListRes;
import com.wellebex.register.v1.listener.IReservationOperateListener;

public class OrderStatusConfig implements IReservationOperateListener {
    /**
     * Operation names stored as view tags by setButton; OrderStatusConfigClosure matches the same
     * string literals, so a change here must be made there as well.
     */
    private static final String PAY = "pay";
    private static final String CANCEL = "cancel";
    private static final String COMPLAINT = "complaint";
    private static final String DELETE = "delete";
    private static final String CERTIFICATE = "certificate";
    private static final String EVALUATE = "evaluate";
    private static final String REORDER = "reorder";
    private static final String OUT = "out";
    private boolean isUnPay = false;//是否是未支付
    /**
     * These start values are overwritten by initConfig, which both constructors call; the
     * evaluate, record, certificate and complaint flags always end up false.
     */
    private boolean isEvaluateRecord = true;
    private boolean isComplaint = true;
    private boolean isEvaluate = true;
    private boolean isCertificate = true;
    /**
     * True for unpaid or booked registrations; it also picks between the cancel and delete buttons
     * and the label colour.
     */
    private boolean isCancelReg = true;
    private boolean isCancelNow = true;

    /**
     * May be null, which counts as neither unpaid nor booked.
     */
    private Integer regStatus;
    /**
     * Label from the response; when non-empty it replaces the locally chosen status text.
     */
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
    /**
     * May be null; onPay sends 0 instead.
     */
    private Double cost;
    private long deptId;
    private long docId;
    private long hosDistId;
    private Long pcId;
    private TextView myRegBtn1;
    private TextView myRegBtn2;
    private TextView myRegBtn3;
    private View myRegBtnContainer;
    /**
     * Held as a View; setText and setTextColor act only when it is a TextView.
     */
    private View myRegTvStatus;
    /**
     * Must be set before doOperation, the dialogs or any request, since all of them use it.
     */
    private WellebexBaseActivity mContext;
    private String orderTime;
    /**
     * Only the detail constructor fills pcNum, pcName and payCountDown; from a list item they stay
     * null and 0, and a 0 countdown makes the payment screen time out at once.
     */
    private String pcNum;
    private String pcName;
    private long payCountDown;

    /**
     * 挂号状态：待支付、已预约；其余（已取消、已就诊、已过期）只能删除
     */
    static final int REG_STATUS_UNPAY = 0;
    static final int REG_STATUS_BOOKED = 1;

    static {
        fixHelper.fixfunc(new int[]{1175, 1176, 1177, 1178, 1179, 1180, 1181, 1182, 1183, 1184, 1185, 1186, 1187, 1188,
                1189, 1190, 1191});
    }

    /**
     * Static accessors used by the listener classes in this package to read private fields.
     */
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

    /**
     * Lets the cancel confirmation callback reach the private cancelOrder.
     */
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
        this.pcNum = regInfo.getPatCardNo();
        this.pcName = regInfo.getPatCardName();
        // A missing countdown becomes 0 seconds.
        this.payCountDown = null == regInfo.getPayCountDown() ? 0 : regInfo.getPayCountDown();
        initConfig();

    }

    /**
     * Builds from a list item, which carries no card details or countdown.
     */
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

    /**
     * Otherwise orderTime stays null; it is only passed along with the cancel arguments.
     */
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    private void initConfig() {
        // Null-safe checks: status 0 sets isUnPay and isCancelReg, status 1 sets only isCancelReg,
        // and status 2 or null sets neither, leaving only delete.
        isUnPay = null != regStatus && regStatus == REG_STATUS_UNPAY;
        boolean booked = null != regStatus && regStatus == REG_STATUS_BOOKED;
        isCancelReg = isUnPay || booked;
        // Kept equal to isCancelReg, so the cancel button shows exactly when delete does not.
        isCancelNow = isCancelReg;
        isEvaluate = false;
        isEvaluateRecord = false;
        isCertificate = false;
        isComplaint = false;
    }

    /**
     * 按钮：文字与标签（操作）；没有操作时隐藏
     */
    private void setButton(TextView button, int textResId, String operation) {
        // Hiding is explicit because refresh runs doOperation again on the same views, and a
        // button shown for the old status must disappear.
        button.setVisibility(null == operation ? View.GONE : View.VISIBLE);
        if (null != operation) {
            button.setText(textResId);
            button.setTag(operation);
            // The listener reads the tag at click time, so the action follows the latest setButton
            // call.
            button.setOnClickListener(new OrderStatusConfigClosure(this));
        }
    }

    private void setText(String str) {
        if (myRegTvStatus instanceof TextView) {
            ((TextView) myRegTvStatus).setText(str);
        }
    }

    private void setTextColor(int color) {
        if (myRegTvStatus instanceof TextView) {
            ((TextView) myRegTvStatus).setTextColor(color);
        }
    }

    private int getColor(int colorResId) {
        return mContext.getResources().getColor(colorResId);
    }

    private String getString(int strRedId) {
        return mContext.getString(strRedId);
    }

    public void setViews(TextView myRegBtn1, TextView myRegBtn2, TextView myRegBtn3, View myRegBtnContainer, View myRegTvStatus) {
        this.myRegBtn1 = myRegBtn1;
        this.myRegBtn2 = myRegBtn2;
        this.myRegBtn3 = myRegBtn3;
        this.myRegBtnContainer = myRegBtnContainer;
        this.myRegTvStatus = myRegTvStatus;
    }

    public void setContext(WellebexBaseActivity context) {
        this.mContext = context;
    }

    public void doOperation() {
        // Example: empty regText with status 0 gives the unpaid text in red, status 1 gives the
        // booked text in green, and anything else gives the closed text in the secondary colour.
        setText(TextUtils.isEmpty(regText) ? getString(isUnPay ? R.string.wellebex_reg_status_unpay
                : isCancelReg ? R.string.wellebex_reg_status_booked : R.string.wellebex_reg_status_closed) : regText);
        setTextColor(getColor(isUnPay ? R.color.wellebex_topic_red : isCancelReg ? R.color.wellebex_topic_green
                : R.color.wellebex_text_secondary));
        // Unpaid shows pay and cancel, booked shows cancel only, and other states show delete
        // only.
        setButton(myRegBtn1, R.string.wellebex_reg_btn_pay, isUnPay ? PAY : null);
        setButton(myRegBtn2, R.string.wellebex_reg_btn_cancel, isCancelNow ? CANCEL : null);
        setButton(myRegBtn3, R.string.wellebex_reg_btn_delete, isCancelReg ? null : DELETE);
        // At least one button is always visible because delete appears exactly when cancel does
        // not.
        myRegBtnContainer.setVisibility(View.VISIBLE);
    }

    public boolean isUnPay() {
        return isUnPay;
    }

    @Override
    public void onCertificate() {
    }

    @Override
    public void onEvaluate(long regId, long patId) {
    }

    @Override
    public void onReOrder(long deptId, String sectName, String deptName, String docName, long docId, long hosDistId, long patId, String patName) {
    }

    @Override
    public void onDelete(long regId) {
        // The positive button runs OrderStatusConfigClosure4, which sends the delete request.
        new MaterialDialog.Builder(mContext)
                .content(R.string.wellebex_reg_delete_confirm)
                .positiveText(R.string.wellebex_reg_sure)
                .negativeText(R.string.wellebex_reg_cancel)
                .callback(new OrderStatusConfigClosure4(this, regId))
                .show();
    }

    @Override
    public void onCancel(long regId, long patId, boolean hasPayed, String deptName, String docName, String titleShown, String patName, String idCardNo, Double cost, String orderTime, Integer regType) {
        // hasPayed only picks the confirmation wording; the positive button runs
        // OrderStatusConfigClosure2, which calls cancelOrder.
        new MaterialDialog.Builder(mContext)
                .content(hasPayed ? R.string.wellebex_reg_cancel_paid_confirm : R.string.wellebex_reg_cancel_confirm)
                .positiveText(R.string.wellebex_reg_sure)
                .negativeText(R.string.wellebex_reg_cancel)
                .callback(new OrderStatusConfigClosure2(this, regId, patId, hasPayed, deptName, docName, titleShown,
                        patName, idCardNo, cost, orderTime, regType))
                .show();
    }

    private void cancelOrder(long regId, long patId, boolean hasPayed, String offName, String docName, String docTitle, String patName, String patIdCard, Double cost, String orderTime, Integer regType) {
        // The loading dialog is dismissed by the request listeners on every outcome, after the
        // follow-up detail fetch when the cancel succeeds.
        mContext.showLoadingDialog();
        // The request carries regId and patId.
        RegisterRequestManager.getCancelRegisterRes(mContext, regId, patId, new OrderStatusConfigClosure3(this, regId));
    }

    /**
     * 订单重新查询后：按新状态显示
     */
    void refresh(RegisterDetailRes regInfo) {
        // Only status and label text change; all other fields keep their constructor values.
        this.regStatus = regInfo.getRegStatus();
        this.regText = regInfo.getRegText();
        initConfig();
        doOperation();
    }

    @Override
    public void onComplaint() {
    }

    @Override
    public void onPay(long regId) {
        // Null regType, cost and pcId become -1, 0 and 0, the same defaults RegSuccessPayActivity
        // uses when an extra is missing.
        Intent intent = new Intent(mContext, RegSuccessPayActivity.class);
        intent.putExtra("regId", regId);
        intent.putExtra("regType", null == regType ? -1 : regType);
        intent.putExtra("cost", null == cost ? 0 : cost);
        intent.putExtra("patName", patName);
        intent.putExtra("patId", patId);
        intent.putExtra("pcId", null == pcId ? 0 : pcId);
        intent.putExtra("pcNum", pcNum);
        intent.putExtra("pcName", pcName);
        intent.putExtra("countDown", payCountDown);
        mContext.startActivity(intent);
    }
}
