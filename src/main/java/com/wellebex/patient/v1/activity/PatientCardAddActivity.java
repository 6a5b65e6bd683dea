package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.base.view.RoundCornerButton;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientCardAddRes;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.List;

public class PatientCardAddActivity extends WellebexBaseActivity implements
		CustomSpinnper.OnItemSeletedListener, IUserStatusListener {

	@InjectView
	private Toolbar wellebexToolBar;
	@InjectView
	private CustomNoticeView wellebexNoticeView;
	@InjectView
	private CustomSpinnper patSpnAddCardType; // 就诊卡类别
	@InjectView
	private CustomEditText patTvAddCardNo; // 就诊卡卡号的输入
	@InjectView
	private ImageView patIvAddCardNo;

	@InjectView
	private TextView patTvCardAddGetAcount;
	@InjectView
	private RoundCornerButton patRcbAddCard;
	@InjectView
	private TextView patTvgotoCardHandler;

	@InjectView
	private TextView patTvAddCardSettedLabel;

	// 详情view
	@InjectView
	private View patTvDetailLLBuild;

	private ArrayAdapter<String> typeAdapter;
	private String[] selectArray = new String[2];
	private PatientCardTypeListRes selectedCard;

	private long patId;
	private String patName;
	private String patIdCard;
	private String patPhone;
	private String helpProtocol;// 就诊卡协议
	private List<PatientCardTypeListRes> cardTypeList;

	private SparseArray<List<PatientCardAddRes>> cardNoMap = new SparseArray<List<PatientCardAddRes>>();

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{6494, 6495, 6496, 6497, 6498, 6499, 6500, 6501, 6502, 6503, 6504, 6505, 6506,
				6507, 6508});
	}

	static String access$000(PatientCardAddActivity activity) {
		return activity.helpProtocol;
	}

	static String access$002(PatientCardAddActivity activity, String value) {
		activity.helpProtocol = value;
		return value;
	}

	static void access$100(PatientCardAddActivity activity, String cardProtocal) {
		activity.openAddCardHelpActvity(cardProtocal);
	}

	static ArrayAdapter access$1000(PatientCardAddActivity activity) {
		return activity.typeAdapter;
	}

	static ArrayAdapter access$1002(PatientCardAddActivity activity, ArrayAdapter value) {
		activity.typeAdapter = value;
		return value;
	}

	static PatientCardTypeListRes access$1100(PatientCardAddActivity activity) {
		return activity.selectedCard;
	}

	static PatientCardTypeListRes access$1102(PatientCardAddActivity activity, PatientCardTypeListRes value) {
		activity.selectedCard = value;
		return value;
	}

	static void access$1200(PatientCardAddActivity activity) {
		activity.queryCardListHttp();
	}

	static ImageView access$1300(PatientCardAddActivity activity) {
		return activity.patIvAddCardNo;
	}

	static TextView access$1400(PatientCardAddActivity activity) {
		return activity.patTvCardAddGetAcount;
	}

	static TextView access$1500(PatientCardAddActivity activity) {
		return activity.patTvgotoCardHandler;
	}

	static RoundCornerButton access$1600(PatientCardAddActivity activity) {
		return activity.patRcbAddCard;
	}

	static void access$1700(PatientCardAddActivity activity) {
		activity.endProgress();
	}

	static void access$1800(PatientCardAddActivity activity) {
		activity.getCardType();
	}

	static int access$1900() {
		return FAIL_VIEW;
	}

	static void access$200(PatientCardAddActivity activity) {
		activity.endProgress();
	}

	static View access$2000(PatientCardAddActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static void access$2100(PatientCardAddActivity activity, boolean protocalAgree) {
		activity.updateCardAddPotocol(protocalAgree);
	}

	static long access$2200(PatientCardAddActivity activity) {
		return activity.patId;
	}

	static String access$2300(PatientCardAddActivity activity) {
		return activity.patPhone;
	}

	static String access$2400(PatientCardAddActivity activity) {
		return activity.patIdCard;
	}

	static String access$2500(PatientCardAddActivity activity) {
		return activity.patName;
	}

	static CustomEditText access$2600(PatientCardAddActivity activity) {
		return activity.patTvAddCardNo;
	}

	static IHttpRequestListener access$2700(PatientCardAddActivity activity) {
		return activity.addCardResultListener;
	}

	static void access$2800(PatientCardAddActivity activity) {
		activity.showCardListDialog();
	}

	static void access$2900(PatientCardAddActivity activity, PatientCardTypeListRes tmpCard) {
		activity.setCardNoListSelectViewStatus(tmpCard);
	}

	static int access$300() {
		return EMPTY_VIEW;
	}

	static SparseArray access$3000(PatientCardAddActivity activity) {
		return activity.cardNoMap;
	}

	static String[] access$3102(PatientCardAddActivity activity, String[] value) {
		activity.selectArray = value;
		return value;
	}

	static View access$400(PatientCardAddActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static int access$500() {
		return SUCCESS_VIEW;
	}

	static View access$600(PatientCardAddActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static View access$700(PatientCardAddActivity activity) {
		return activity.patTvDetailLLBuild;
	}

	static List access$802(PatientCardAddActivity activity, List value) {
		activity.cardTypeList = value;
		return value;
	}

	static CustomSpinnper access$900(PatientCardAddActivity activity) {
		return activity.patSpnAddCardType;
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initBundle(Bundle bundle);

	@Override
	protected native void initLayout();

	OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{9113, 1});
		}

		@Override
		public native void onClickEffective(View view);
	};

	@Override
	public native void onItemSeleted(AdapterView<?> parent, View view, int position,
			long id);

	@Override
	public native void onUserLogin();

	@Override
	public native void onUserLogout();

	private native boolean getInitData();

	@Override
	protected native void onSaveInstanceState(Bundle outState);

	// 获取就诊卡的类型
	private native void getCardType();

	private IHttpRequestListener<PatientCardAddRes> addCardResultListener = new IHttpRequestListener() {
		static {
			fixHelper.fixfunc(new int[]{9039, 9040, 9041});
		}

		@Override
		public native void onFail(String code, String message);

		public native void onSuccess(PatientCardAddRes response,
				List<PatientCardAddRes> responseList, String other);

		@Override
		public native void onSuccess(Object response, List responseList, String other);
	};

	// 初始化 就诊卡卡号的 相关界面信息
	private native void setCardNoListSelectViewStatus(PatientCardTypeListRes tmpCard);

	// 展示就诊卡 卡号的list 供选择
	private native void showCardListDialog();

	private native void queryCardListHttp();

	private native void openAddCardHelpActvity(String cardProtocal);

	private native void updateCardAddPotocol(boolean protocalAgree);

	@Override
	protected native void onDestroy();
}
