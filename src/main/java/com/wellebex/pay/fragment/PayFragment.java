/*
 * Shows the payment channels the server offers for one business and hospital, lets the user pick
 * one, and starts the payment with it. initLayout must run first: it reads the fragment arguments,
 * wires the host activity's callbacks, builds the PayFactory and requests the channel list.
 * PayFragmentClosure receives the response, filters it through getFilterChannelList and passes the
 * rows to showSuccessView. It reaches the fragment's private members through the static accessor
 * methods. The selected channel, its name and totalFee are shared state, written by the row click
 * listener and updateAmount and read by startPayTask. A payment either opens the medical card
 * payment page or is handed to PayFactory.
 */
package com.wellebex.pay.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.util.SharedPreferencesUtil;
import com.wellebex.bridge.router.WellebexCardRechargeRouteConfig;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.netbus.v1.manager.WellebexServerManager;
import com.wellebex.pay.contants.PayContants;
import com.wellebex.pay.entity.PayTaskInfo;
import com.wellebex.pay.enums.PayChannel;
import com.wellebex.pay.enums.PayResourceType;
import com.wellebex.pay.factory.PayFactory;
import com.wellebex.pay.listener.IPayChannelListener;
import com.wellebex.pay.listener.IPayOperationListener;
import com.wellebex.pay.listener.IPayResponseListener;
import com.wellebex.pay.request.PayRequestManager;
import com.wellebex.pay.response.PayChannelRes;
import com.wellebex.pay.util.PayTool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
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

    /**
     * Created only in initLayout, after the arguments are found; it stays null when they are
     * missing, which is why onDestroy checks it.
     */
    private PayFactory payFactory;

    /**
     * Handles taps on a channel row, whose tag is the PayChannelRes set in showSuccessView;
     * showSuccessView also calls it directly to apply the default selection.
     */
    private OnClickEffectiveListener onChannelSelectListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{648, 1});
        }

        @Override
        public void onClickEffective(View v) {
            PayChannelRes channelRes = (PayChannelRes) v.getTag();
            PayChannel selected = getPayChannel(channelRes.getChannel());
            // Tapping the channel that is already selected changes nothing and does not notify the
            // host again.
            if (selected == PayFragment.access$1000(PayFragment.this)) {
                return;
            }
            // The new channel and its display name are what startPayTask reads when it builds the
            // PayTaskInfo.
            PayFragment.access$1002(PayFragment.this, selected);
            PayFragment.access$1102(PayFragment.this, getChannelName(channelRes));
            LinearLayout layout = PayFragment.access$1200(PayFragment.this);
            // Rows are separate views, so exclusive selection is kept by hand: with three rows and
            // the second tapped, only the second radio button ends up checked and the other two
            // are cleared.
            for (int i = 0; i < layout.getChildCount(); i++) {
                View item = layout.getChildAt(i);
                ((RadioButton) item.findViewById(R.id.pay_channel_item_rb_check)).setChecked(item == v);
            }
            IPayChannelListener listener = PayFragment.access$300(PayFragment.this);
            if (null != listener) {
                // The host receives the chosen channel together with the current totalFee, so a
                // later updateAmount is reported only on the next selection.
                listener.onPayChannelSelected(selected, PayFragment.access$1300(PayFragment.this));
            }
        }
    };

    static {
        fixHelper.fixfunc(new int[]{2042, 2043, 2044, 2045, 2046, 2047, 2048, 2049, 2050, 2051, 2052});
    }

    /**
     * These static accessors give PayFragmentClosure and the row listener access to private fields
     * and methods; each setter returns the value it assigned.
     */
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

    @Override
    public void updateAmount(double amount) {
        // Changes only the stored fee; nothing is re-rendered or re-notified, and the new amount
        // is used by the next startPayTask or channel selection.
        totalFee = amount;
    }

    @Override
    public void setPayChannelState(boolean isPay) {
        // Passing true disables every channel row so the choice cannot change while a payment
        // runs; passing false enables them again.
        for (int i = 0; i < payChannelDynamicLayout.getChildCount(); i++) {
            payChannelDynamicLayout.getChildAt(i).setEnabled(!isPay);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_pay_fragment;
    }

    @Override
    protected void initLayout() {
        // Without arguments the method stops here, so no listeners, no factory and no channel
        // request are set up.
        if (!getBundleData()) {
            return;
        }
        // The host activity may implement either callback interface; when it does not, the field
        // stays null and every use of it is guarded.
        if (getActivity() instanceof IPayResponseListener) {
            payResponseListener = (IPayResponseListener) getActivity();
        }
        if (getActivity() instanceof IPayChannelListener) {
            payChannelListener = (IPayChannelListener) getActivity();
        }
        imageOption = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .showImageOnFail(R.drawable.shapes_gray_bg).build();
        // The factory gets the response listener, which may be null, and must be initialised
        // before any non-card payment reaches processPayTask.
        payFactory = new PayFactory(mParent, payResponseListener);
        payFactory.init();
        // The response arrives in PayFragmentClosure, which fills the channel list or shows the
        // empty or failure view.
        getPayChannelHttp();
    }

    /**
     * 在流程中传入该fragment的时候，获取需要的信息
     */
    private boolean getBundleData() {
        Bundle bundle = getArguments();
        if (null == bundle) {
            return false;
        }
        totalFee = bundle.getDouble(PayContants.BUNDLE_DATA_TOTAL_FEE);
        patId = bundle.getLong(PayContants.BUNDLE_DATA_PAT_ID);
        patName = bundle.getString(PayContants.BUNDLE_DATA_PAT_NAME);
        String appHosId = WellebexServerManager.getWellebexHosId();
        // An explicit hospital id in the arguments wins; otherwise the app-wide id is parsed, and
        // an empty app id gives 0.
        hosId = bundle.getLong(PayContants.BUNDLE_DATA_HOS_ID, TextUtils.isEmpty(appHosId) ? 0 : Long.parseLong(appHosId));
        bizType = bundle.getInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE);
        bizId = bundle.getLong(PayContants.BUNDLE_DATA_PAY_BIZ_ID);
        // When the keys are absent, resourceType falls back to the SingleHos code and both flags
        // default to true; the other numbers default to 0 and the strings to null.
        resourceType = bundle.getInt(PayContants.BUNDLE_DATA_PAY_RESOURCE_TYPE, PayResourceType.SingleHos.getCode());
        hasMedCardPay = bundle.getBoolean(PayContants.BUNDLE_DATA_HAS_MEDCARD_CHANNEL, true);
        countDown = bundle.getLong(PayContants.BUNDLE_DATA_COUNT_DOWN);
        payChannelDefSel = bundle.getBoolean(PayContants.BUNDLE_DATA_PAY_CHANNEL_DEFAULT, true);
        pcId = bundle.getLong(PayContants.BUNDLE_DATA_PC_ID);
        pcNum = bundle.getString(PayContants.BUNDLE_DATA_PC_NUM);
        pcName = bundle.getString(PayContants.BUNDLE_DATA_PC_NAME);
        cpUseId = bundle.getString(PayContants.BUNDLE_DATA_CPUSE_ID);
        costIds = bundle.getString(PayContants.BUNDLE_DATA_FEE_LIST);
        return true;
    }

    /**
     * 就诊卡支付: 在就诊卡支付页面完成, 结果由其 PayResultEvent 交回本页面的 PayFactory
     */
    protected void startMedCardPay() {
        // Passes most of the values read in getBundleData, plus the chosen channel name, so the
        // card payment page works on the same order context.
        Bundle bundle = new Bundle();
        bundle.putDouble(PayContants.BUNDLE_DATA_TOTAL_FEE, totalFee);
        bundle.putLong(PayContants.BUNDLE_DATA_PAT_ID, patId);
        bundle.putString(PayContants.BUNDLE_DATA_PAT_NAME, patName);
        bundle.putLong(PayContants.BUNDLE_DATA_HOS_ID, hosId);
        bundle.putInt(PayContants.BUNDLE_DATA_PAY_BIZ_TYPE, bizType);
        bundle.putLong(PayContants.BUNDLE_DATA_PAY_BIZ_ID, bizId);
        bundle.putString(PayContants.BUNDLE_DATA_PAY_CHANNEL_NAME, channelName);
        bundle.putInt(PayContants.BUNDLE_DATA_PAY_RESOURCE_TYPE, resourceType);
        bundle.putLong(PayContants.BUNDLE_DATA_PC_ID, pcId);
        bundle.putString(PayContants.BUNDLE_DATA_PC_NUM, pcNum);
        bundle.putString(PayContants.BUNDLE_DATA_PC_NAME, pcName);
        bundle.putString(PayContants.BUNDLE_DATA_CPUSE_ID, cpUseId);
        bundle.putLong(PayContants.BUNDLE_DATA_COUNT_DOWN, countDown);
        bundle.putString(PayContants.BUNDLE_DATA_FEE_LIST, costIds);
        IntentUtils.startActivity(getActivity(), WellebexCardRechargeRouteConfig.RECHARGE_CARD_PAY_ACTIVITY, bundle);
    }

    @Override
    public void startPayTask(PayTaskInfo info) {
        // When no channel has been selected, nothing is saved or locked and no payment starts.
        if (null == info.getPayChannel()) {
            return;
        }
        // The channel is remembered per business type under the cache prefix followed by bizType
        // (bizType 3 gives the prefix plus "3"), and showSuccessView reads it back to preselect
        // that channel.
        SharedPreferencesUtil.setData(PayContants.XML_CHANNEL_CACHE + bizType, info.getPayChannel().getCode());
        // Rows are locked before either path starts; they are unlocked only by a later
        // setPayChannelState(false).
        setPayChannelState(true);
        if (info.getPayChannel() == PayChannel.Medcard) {
            startMedCardPay();
        } else {
            payFactory.processPayTask(info);
        }
    }

    @Override
    public void startPayTask() {
        // Builds the task from the fragment's current selection and arguments, then goes through
        // the same checks as a caller-supplied task.
        PayTaskInfo info = new PayTaskInfo();
        info.setPayChannel(payChannel);
        info.setPayChannelName(channelName);
        info.setBizType(bizType);
        info.setBizId(bizId);
        info.setCpUseId(cpUseId);
        info.setTotalFee(totalFee);
        info.setPatId(patId);
        info.setPcId(pcId);
        info.setHosId(hosId);
        info.setResourceType(resourceType);
        info.setCountDown(countDown);
        try {
            // costIds holds a JSON array string, for example "[11,12]" gives a two-element array;
            // an empty or unparseable string sends null instead.
            info.setCostIds(TextUtils.isEmpty(costIds) ? null : new JSONArray(costIds));
        } catch (JSONException e) {
            info.setCostIds(null);
        }
        startPayTask(info);
    }

    /**
     * 获取通道列表 返回数据
     */
    private void showSuccessView(List<PayChannelRes> channelResList) {
        // Old rows are removed and the selection is cleared, so a reload never keeps a channel
        // that is no longer listed.
        setViewByStatus(SUCCESS_VIEW);
        payChannelDynamicLayout.removeAllViews();
        payChannel = null;
        // The stored channel code is consulted only when default selection is on; otherwise 0 is
        // used for comparison.
        int cached = payChannelDefSel ? SharedPreferencesUtil.getXmlIntData(PayContants.XML_CHANNEL_CACHE + bizType) : 0;
        View firstItem = null;
        View cachedItem = null;
        for (PayChannelRes channelRes : channelResList) {
            View item = inflater.inflate(R.layout.wellebex_pay_channel_item, payChannelDynamicLayout, false);
            ((TextView) item.findViewById(R.id.pay_channel_item_tv_name)).setText(getChannelName(channelRes));
            ImageLoader.getInstance().displayImage(channelRes.getChannelLogo(),
                    (ImageView) item.findViewById(R.id.pay_channel_item_img_icon), imageOption);
            item.setTag(channelRes);
            item.setOnClickListener(onChannelSelectListener);
            payChannelDynamicLayout.addView(item);
            // firstItem keeps the first row; cachedItem keeps the last row whose channel code
            // equals the stored code.
            firstItem = null == firstItem ? item : firstItem;
            cachedItem = channelRes.getChannel() == cached ? item : cachedItem;
        }
        // 默认选中上次用过的渠道, 没有时选第一个
        if (payChannelDefSel && null != firstItem) {
            // Selecting through the click listener updates the shared state, the radio buttons and
            // the host exactly as a tap would. For example, if the stored code matches the second
            // of three rows, the second row is checked. With default selection off, nothing is
            // selected and startPayTask does nothing until the user taps a row.
            onChannelSelectListener.onClickEffective(null != cachedItem ? cachedItem : firstItem);
        }
    }

    /**
     * 请求支付渠道列表
     */
    private void getPayChannelHttp() {
        // The listener wraps this fragment so the response can be applied to it later.
        PayRequestManager.getPayChannelRes(getActivity(), hosId, resourceType, bizType, new PayFragmentClosure(this));
    }

    /**
     * 获取过滤后的支付渠道数据: 应用能用的渠道, 不用卡金支付时去掉就诊卡
     */
    private List<PayChannelRes> getFilterChannelList(List<PayChannelRes> datas) {
        // The result is never null: a null server list becomes an empty list, which the response
        // handler shows as the empty view.
        List<PayChannelRes> list = new ArrayList<>();
        if (null == datas) {
            return list;
        }
        for (PayChannelRes channelRes : datas) {
            PayChannel channel = getPayChannel(channelRes.getChannel());
            // Drops rows whose code matches no PayChannel and rows whose channel has a name
            // resource of 0. The medical card channel is also dropped when card payment is turned
            // off.
            if (null == channel || 0 == channel.getName() || (channel == PayChannel.Medcard && !hasMedCardPay)) {
                continue;
            }
            list.add(channelRes);
        }
        return list;
    }

    /**
     * Linear scan of the enum by code; a null code or an unknown code returns null.
     */
    private static PayChannel getPayChannel(Integer code) {
        for (PayChannel channel : PayChannel.values()) {
            if (null != code && channel.getCode() == code) {
                return channel;
            }
        }
        return null;
    }

    private static String getChannelName(PayChannelRes channelRes) {
        // The server-supplied name is preferred; an empty one falls back to the local string
        // resource for the channel.
        return TextUtils.isEmpty(channelRes.getChannelName())
                ? PayTool.getPayByChannelName(getPayChannel(channelRes.getChannel())) : channelRes.getChannelName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The factory is null when the arguments were missing and initLayout returned early.
        if (null != payFactory) {
            payFactory.destroy();
        }
    }
}
