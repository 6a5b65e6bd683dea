/*
 * Runs one payment for an activity: processPayTask creates an order, PayFactoryClosure stores its
 * id and requests a signature, and PayFactoryClosure2 passes the signature to startPayByChannel,
 * which launches Alipay, WeChat or a web page, or reports success at once. Each reported outcome
 * ends in response, which closes the loading dialog and, if a listener is set, informs it and on
 * success notifies the server. init must run first to register for PayResultEvent and create the
 * Alipay handler, and destroy undoes both. payTaskInfo, orderId and orderTrade are shared by every
 * step and by incoming events.
 */
package com.wellebex.pay.factory;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.util.SharedPreferencesUtil;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.event.PayResultEvent;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.pay.request.PayRequestManager;
import com.wellebex.pay.response.PaySignatureRes;
import com.wellebex.pay.response.PayWeChatSignatureRes;
import com.wellebex.pay.util.PayTool;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import de.greenrobot.event.EventBus;

public class PayFactory {

    private PayTaskInfo payTaskInfo;
    private WellebexBaseActivity mParent;
    private IPayResponseListener payListener;
    private Handler alipayHandler;
    /**
     * Trade number from the signature response; it stays null until that response arrives, and
     * onEventMainThread filters events by it.
     */
    private String orderTrade;


    /**
     * Null until create-order succeeds, and reported as 0 until then.
     */
    private Long orderId;
    static final int SDK_ALIPAY_FLAG = 1;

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

    /**
     * These static helpers let the closure classes set orderId, call private methods and read
     * private fields of a given factory.
     */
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


    /**
     * Nothing is reported on the success path; the outcome arrives later through
     * onEventMainThread.
     */
    private void startWeiXinPay(String tokenId) {
        PayWeChatSignatureRes signRes = PayTool.getWeChatSignRes(tokenId);
        if (null == signRes) {
            responseFail(mParent.getString(R.string.wellebex_pay_fail));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mParent, signRes.getAppid());
        if (!api.isWXAppInstalled()) {
            responseFail(mParent.getString(R.string.wellebex_pay_no_wechat));
            return;
        }
        api.registerApp(signRes.getAppid());
        // 微信的回调页面凭这两项发出 PayResultEvent
        SharedPreferencesUtil.setData(PayContants.XML_WEIXIN_APPID, signRes.getAppid());
        SharedPreferencesUtil.setData(PayContants.XML_WEIXIN_TRADE, orderTrade);
        PayReq req = new PayReq();
        req.appId = signRes.getAppid();
        req.partnerId = signRes.getPartnerId();
        req.prepayId = signRes.getPrepayId();
        req.packageValue = signRes.getTenPackage();
        req.nonceStr = signRes.getNonceStr();
        req.timeStamp = signRes.getTimeStamp();
        req.sign = signRes.getSign();
        api.sendReq(req);
    }

    /**
     * The worker posts its result to alipayHandler, which only init creates.
     */
    private void startAlipay(String url) {
        // 支付宝 SDK 不能在主线程调用
        new Thread(new PayFactoryClosure3(this, url)).start();
    }

    /**
     * 其他web支付
     * @param url
     */
    private void startCommonWebPay(String url) {
        // Reports at once with a null message and the web-view flag, so the listener gets
        // onPayWebViewClient rather than a success or failure.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mParent.startActivity(intent);
        // 支付结果由页面决定, 交给调用方向服务器查询
        response(false, null, true);
    }

    /**
     * 易联支付(云融支付宝、微信、银联)
     * @param url
     */
    private void startGatewayWebPay(String url) {
        startCommonWebPay(url);
    }

    /**
     * 摩联支付
     * @param url 摩联支付url
     */
    private void startMoLianWebPay(String url) {
        startCommonWebPay(url);
    }

    /**
     * 云融汇付
     * @param url
     */
    private void startYunrongWebPay(String url) {
        startCommonWebPay(url);
    }

    public String getOrderTrade() {
        return orderTrade;
    }

    private void responseFail(String msg) {
        response(false, msg);
    }

    /**
     * 支付返回
     *
     * @param isSuccess
     */
    public void response(boolean isSuccess) {
        response(isSuccess, mParent.getString(isSuccess ? R.string.wellebex_pay_success : R.string.wellebex_pay_fail));
    }

    private void response(boolean isSuccess, String msg, boolean isPayWebViewClient) {
        // The dialog closes even when no listener is set.
        mParent.dismissLoadingDialog();
        if (null == payListener) {
            return;
        }
        PayResultData data = getPayResultData();
        data.setMsg(msg);
        // A web-view report skips onPayResult and the sync request, whatever isSuccess says.
        if (isPayWebViewClient) {
            payListener.onPayWebViewClient(data);
            return;
        }
        if (isSuccess) {
            // The server hears of success before the listener does; no callback is passed, so the
            // sync outcome is not checked.
            getPaySyncHttp();
        }
        payListener.onPayResult(isSuccess, data);
    }

    private void response(boolean isSuccess, String msg) {
        response(isSuccess, msg, false);
    }


    private void startPayByChannel(PaySignatureRes paySinature) {
        // Stored before dispatch so that events for this trade pass the filter in
        // onEventMainThread.
        orderTrade = paySinature.getOrderTrade();
        // Holds an Alipay order string, a WeChat token or a page url, depending on the channel.
        String sign = paySinature.getSign();
        switch (payTaskInfo.getPayChannel()) {
            case AliPay:
                startAlipay(sign);
                break;
            case WeChat:
                startWeiXinPay(sign);
                break;
            case YunRongAliPay:
            case YunRongWeChat:
            case YunRongBank:
                startGatewayWebPay(sign);
                break;
            case MoLianAliPay:
                startMoLianWebPay(sign);
                break;
            case YunRongHuiFu:
                startYunrongWebPay(sign);
                break;
            case ForFree:
            case Medcard:
            case HealthPay:
                // 由医院在签名时扣款, 签名成功即支付成功
                response(true);
                break;
            // Reached by WindowWeChat, WindowAliPay and CouponPay, whose sign is opened as a page
            // url.
            default:
                startCommonWebPay(sign);
                break;
        }
    }

    /**
     * 其他页面(微信回调、就诊卡支付)发来的支付结果
     */
    public void onEventMainThread(final PayResultEvent paResultEvent) {
        // With orderTrade null, as right after processPayTask or in a factory that never started a
        // payment, any event is accepted and its trade is adopted.
        if (null != orderTrade && !orderTrade.equals(paResultEvent.getOrderTrade())) {
            return;
        }
        orderTrade = paResultEvent.getOrderTrade();
        if (0 != paResultEvent.getOrderId()) {
            orderId = paResultEvent.getOrderId();
        }
        if (null != paResultEvent.getPayChannel()) {
            // A factory that only listens for results has no task, so a minimal one is built for
            // getPayResultData and the sync request.
            if (null == payTaskInfo) {
                payTaskInfo = new PayTaskInfo();
                payTaskInfo.setHosId(paResultEvent.getHosId());
                payTaskInfo.setResourceType(paResultEvent.getResourceType());
            }
            payTaskInfo.setPayChannel(paResultEvent.getPayChannel());
            payTaskInfo.setPayChannelName(paResultEvent.getPayChannelName());
        }
        response(paResultEvent.isSuccess(), mParent.getString(paResultEvent.isSuccess()
                ? R.string.wellebex_pay_success : R.string.wellebex_pay_fail), paResultEvent.isPayWebViewClient());
    }

    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != alipayHandler) {
            // Keeps a queued Alipay result from being handled after destroy.
            alipayHandler.removeCallbacksAndMessages(null);
        }
    }

    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The implicit no-argument Handler constructor binds to the calling thread's looper, so
        // Alipay results are handled on the thread that ran init.
        alipayHandler = new AlipayHandler(this);
    }

    public void processPayTask(PayTaskInfo payTaskInfo) {
        this.payTaskInfo = payTaskInfo;
        // Clears the last payment's ids so stale values are neither reported nor matched while the
        // new order is created.
        orderId = null;
        orderTrade = null;
        mParent.showLoadingDialog();
        getSingleHosCreateOrderHttp();
    }

    private void getSingleHosCreateOrderHttp() {
        PayRequestManager.getSingleHosCreateOrderRes(mParent, payTaskInfo.getHosId(), payTaskInfo.getBizType(),
                payTaskInfo.getBizId(), payTaskInfo.getCostIds(), payTaskInfo.getPatId(), payTaskInfo.getPcId(),
                payTaskInfo.getTotalFee(), new PayFactoryClosure(this));
    }

    /**
     * 告诉服务器客户端已支付完成
     */
    public void getPaySyncHttp() {
        // Reads the channel code, so payTaskInfo needs a channel.
        PayRequestManager.getPaySyncRes(mParent, payTaskInfo.getHosId(), orderId,
                payTaskInfo.getPayChannel().getCode(), payTaskInfo.getResourceType(), null);
    }

    private void getSignatureHttp() {
        PayRequestManager.getSignatureRes(mParent, payTaskInfo.getHosId(), payTaskInfo.getBizType(),
                payTaskInfo.getPayChannel().getCode(), orderId, payTaskInfo.getCpUseId(), null,
                payTaskInfo.getResourceType(), PayContants.BUNDLE_DATA_PAY_RETURN_URL, new PayFactoryClosure2(this));
    }

    public PayResultData getPayResultData() {
        PayResultData data = new PayResultData();
        if (null != payTaskInfo) {
            data.setPayChannel(payTaskInfo.getPayChannel());
            data.setPayChannelName(null != payTaskInfo.getPayChannelName() ? payTaskInfo.getPayChannelName()
                    : PayTool.getPayByChannelName(payTaskInfo.getPayChannel()));
        }
        data.setOrderId(null == orderId ? 0 : orderId);
        // The trade time is the device clock at the moment the data is built, written as
        // year-month-day and 24-hour time.
        data.setTradeTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return data;
    }


    /**
     * 支付宝支付业务
     */
    static class AlipayHandler extends Handler {
        /**
         * Held weakly so that a queued message does not keep the factory alive; once the factory
         * is collected, the message is dropped.
         */
        WeakReference<PayFactory> mPayFactory;

        static {
            fixHelper.fixfunc(new int[]{6954, 1});
        }

        AlipayHandler(PayFactory payFactory) {
            mPayFactory = new WeakReference<>(payFactory);
        }

        @Override
        public void handleMessage(Message msg) {
            PayFactory payFactory = mPayFactory.get();
            if (null == payFactory || msg.what != SDK_ALIPAY_FLAG) {
                return;
            }
            // 支付宝的结果串: resultStatus={9000};memo={...};result={...}
            String result = String.valueOf(msg.obj);
            // For the sample above, start is 0, start + 14 skips the 14 characters of
            // resultStatus={, and status becomes 9000, the text up to the next closing brace.
            // Without the marker, status is empty and the payment fails.
            int start = result.indexOf("resultStatus={");
            String status = start < 0 ? "" : result.substring(start + 14, result.indexOf('}', start));
            // Only 9000 counts as success and, when a listener is set, triggers the sync request;
            // 6001 shows the cancel text, and any other status shows the failure text.
            if ("9000".equals(status)) {
                payFactory.response(true);
            } else if ("8000".equals(status)) {
                // 支付结果确认中, 交给调用方向服务器查询
                payFactory.response(false, payFactory.mParent.getString(R.string.wellebex_pay_handling), true);
            } else if ("6001".equals(status)) {
                payFactory.response(false, payFactory.mParent.getString(R.string.wellebex_pay_cancel));
            } else {
                payFactory.response(false, payFactory.mParent.getString(R.string.wellebex_pay_fail));
            }
        }
    }
}
