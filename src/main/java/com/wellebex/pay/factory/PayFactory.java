package com.wellebex.pay.factory;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.event.PayResultEvent;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.pay.response.PaySignatureRes;

import java.lang.ref.WeakReference;

public class PayFactory {

    private PayTaskInfo payTaskInfo;
    private WellebexBaseActivity mParent;
    private IPayResponseListener payListener;
    private Handler alipayHandler;
    private String orderTrade;


    private Long orderId;
    private static final int SDK_ALIPAY_FLAG = 1;

    /**
     * native 方法的实现由 fixHelper 在运行时注册
     */
    static {
        fixHelper.fixfunc(new int[]{9071, 9072, 9073, 9074, 9075, 9076, 9077, 9078, 9079, 9080, 9081, 9082, 9083, 9084,
                9085, 9086, 9087, 9088, 9089});
    }

    public PayFactory(WellebexBaseActivity mParent, IPayResponseListener payListener) {
        this.mParent = mParent;
        this.payListener = payListener;
    }

    static Long access$002(PayFactory factory, Long orderId) {
        factory.orderId = orderId;
        return orderId;
    }

    static void access$100(PayFactory factory) {
        factory.getSignatureHttp();
    }

    static WellebexBaseActivity access$200(PayFactory factory) {
        return factory.mParent;
    }

    static void access$300(PayFactory factory, String msg) {
        factory.responseFail(msg);
    }

    static void access$400(PayFactory factory, PaySignatureRes paySinature) {
        factory.startPayByChannel(paySinature);
    }

    static Handler access$500(PayFactory factory) {
        return factory.alipayHandler;
    }


    private native void startWeiXinPay(String tokenId);

    private native void startAlipay(String url);

    /**
     * 其他web支付
     * @param url
     */
    private native void startCommonWebPay(String url);

    /**
     * 易联支付(云融支付宝、微信、银联)
     * @param url
     */
    private native void startGatewayWebPay(String url);

    /**
     * 摩联支付
     * @param url 摩联支付url
     */
    private native void startMoLianWebPay(String url);

    /**
     * 云融汇付
     * @param url
     */
    private native void startYunrongWebPay(String url);

    public String getOrderTrade() {
        return orderTrade;
    }

    private native void responseFail(String msg);

    /**
     * 支付返回
     *
     * @param isSuccess
     */
    public native void response(boolean isSuccess);

    private native void response(boolean isSuccess, String msg, boolean isPayWebViewClient);

    private native void response(boolean isSuccess, String msg);


    private native void startPayByChannel(PaySignatureRes paySinature);

    public native void onEventMainThread(final PayResultEvent paResultEvent);

    public native void destroy();

    public native void init();

    public native void processPayTask(PayTaskInfo payTaskInfo);

    private native void getSingleHosCreateOrderHttp();

    public native void getPaySyncHttp();

    private native void getSignatureHttp();

    public native PayResultData getPayResultData();


    /**
     * 支付宝支付业务
     */
    static class AlipayHandler extends Handler {
        WeakReference<PayFactory> mPayFactory;

        static {
            fixHelper.fixfunc(new int[]{6954, 1});
        }

        AlipayHandler(PayFactory payFactory) {
            mPayFactory = new WeakReference<>(payFactory);
        }

        @Override
        public native void handleMessage(Message msg);
    }
}
