package com.wellebex.pay.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayOperationListener;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.pay.response.PayChannelRes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 垂直方向支付中心界面
 *
 */
public class PayFragment extends WellebexBaseFragment implements IPayOperationListener {

    /**
     * 是否默认选中支付渠道
     */
    private boolean payChannelDefSel = true;
    /**
     * 是否有卡金支付
     */
    private boolean hasMedCardPay = true;
    /**
     * 支付渠道数据
     */
    private PayChannel payChannel = null;
    /**
     * 支付渠道名称
     */
    private String channelName = null;
    /**
     * 就诊人ID
     */
    protected long patId;
    /**
     * 业务类型
     */
    private int bizType;
    /**
     * 医院ID
     */
    protected long hosId;
    /**
     * 病人姓名,用于线上支付
     */
    protected String patName;
    /**
     * cpUseId,用于线上支付
     */
    protected String cpUseId;
    /**
     * pcId,用于线上支付
     */
    protected long pcId;
    /**
     * pcName,用于线上支付
     */
    protected String pcName;
    /**
     * pcNum,用于线上支付
     */
    protected String pcNum;
    /**
     * 业务ID,用于线上支付
     */
    protected long bizId;
    /**
     * 费用ID，用于线上支付
     */
    protected String costIds;
    /**
     * 倒计时
     */
    protected long countDown;
    /**
     * 该业务的总金额
     */
    private double totalFee;
    /**
     * 支付渠道展示容器
     */
    @InjectView
    private LinearLayout payChannelDynamicLayout;

    /**
     * 支付布局
     */
    @InjectView
    private LinearLayout payLayout;

    /**
     * 资源类型
     */
    private int resourceType;

    /**
     * 图片请求参数
     */
    private DisplayImageOptions imageOption;

    /**
     * 支付时候回调接口
     */
    protected IPayResponseListener payResponseListener;
    /**
     * 支付渠道改变的回调接口
     */
    private IPayChannelListener payChannelListener;

    private PayFactory payFactory;

    private OnClickEffectiveListener onChannelSelectListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{648, 1});
        }

        @Override
        public native void onClickEffective(View v);
    };

    // 方法实现由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{2042, 2043, 2044, 2045, 2046, 2047, 2048, 2049, 2050, 2051, 2052});
    }

    static List access$000(PayFragment fragment, List datas) {
        return fragment.getFilterChannelList(datas);
    }

    static void access$100(PayFragment fragment, List channelResList) {
        fragment.showSuccessView(channelResList);
    }

    static PayChannel access$1000(PayFragment fragment) {
        return fragment.payChannel;
    }

    static PayChannel access$1002(PayFragment fragment, PayChannel payChannel) {
        fragment.payChannel = payChannel;
        return payChannel;
    }

    static String access$1102(PayFragment fragment, String channelName) {
        fragment.channelName = channelName;
        return channelName;
    }

    static LinearLayout access$1200(PayFragment fragment) {
        return fragment.payChannelDynamicLayout;
    }

    static double access$1300(PayFragment fragment) {
        return fragment.totalFee;
    }

    static void access$200(PayFragment fragment) {
        fragment.endProgress();
    }

    static IPayChannelListener access$300(PayFragment fragment) {
        return fragment.payChannelListener;
    }

    static int access$400() {
        return EMPTY_VIEW;
    }

    static View access$500(PayFragment fragment, int status) {
        return fragment.setViewByStatus(status);
    }

    static void access$600(PayFragment fragment) {
        fragment.endProgress();
    }

    static void access$700(PayFragment fragment) {
        fragment.getPayChannelHttp();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(PayFragment fragment, int status) {
        return fragment.setViewByStatus(status);
    }

    public native void setPayChannelState(boolean isPay);

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 在流程中传入该fragment的时候，获取需要的信息
     */
    private native boolean getBundleData();

    protected native void startMedCardPay();

    @Override
    public native void startPayTask(PayTaskInfo info);

    @Override
    public native void startPayTask();

    /**
     * 获取通道列表 返回数据
     */
    private native void showSuccessView(List<PayChannelRes> channelResList);

    /**
     * 请求支付渠道列表
     */
    private native void getPayChannelHttp();

    /**
     * 获取过滤后的支付渠道数据
     */
    private native List<PayChannelRes> getFilterChannelList(List<PayChannelRes> datas);

    @Override
    public native void onDestroy();
}
