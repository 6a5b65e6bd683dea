/*
 * Screen for binding a visit card to a patient whose id, name, ID card number and phone arrive in
 * the launch bundle. On start it quietly loads the help protocol URL and requests the card types.
 * The type listener fills the spinner and selects the first type. Each type selection then decides
 * which number-lookup and card-application views show and whether the number field is prefilled. A
 * lookup fetches the patient's hospital numbers for that type, caches them per type in cardNoMap
 * and offers them in a wheel dialog. The add button submits, then broadcasts a refresh event,
 * returns RESULT_OK and closes.
 */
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
import java.util.ArrayList;
import de.greenrobot.event.EventBus;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.adapter.CardNoWheelAdapter;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.core.util.Handler_SharedPreferences;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.MultiWheelDialog;
import com.wellebex.base.util.SharedPreferencesUtil;
import com.wellebex.R;
import android.content.Intent;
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

	/** 申领就诊卡（transact）的页面 */
	private static final String ROUTE_CARD_TRANSACT = "com.wellebex.transact.v1.activity.PatientCardTransactMainActivity";
	private ArrayAdapter<String> typeAdapter;
	private String[] selectArray = new String[2];
	/**
	 * Card type currently chosen. It stays null until the type list arrives, and while it is null
	 * the lookup and add actions do nothing.
	 */
	private PatientCardTypeListRes selectedCard;

	/**
	 * Zero means no patient was passed, and initLayout then closes the screen.
	 */
	private long patId;
	private String patName;
	private String patIdCard;
	private String patPhone;
	/**
	 * Help protocol URL. It is null until getCardAddHelp succeeds; a help click either opens it or
	 * fetches it first.
	 */
	private String helpProtocol;// 就诊卡协议
	/**
	 * Card types in server order. Spinner positions index straight into this list, so it must keep
	 * the order the spinner items were built from.
	 */
	private List<PatientCardTypeListRes> cardTypeList;

	/**
	 * Hospital card numbers cached per card type code, so a second lookup for a type already
	 * fetched opens the dialog without a new request. A type whose query returned nothing gets no
	 * entry.
	 */
	private SparseArray<List<PatientCardAddRes>> cardNoMap = new SparseArray<List<PatientCardAddRes>>();

	static {
		fixHelper.fixfunc(new int[]{6494, 6495, 6496, 6497, 6498, 6499, 6500, 6501, 6502, 6503, 6504, 6505, 6506,
				6507, 6508});
	}

	/**
	 * Static accessors let the listener classes in this package read private fields and call
	 * private methods. The forms ending in 02 assign the field and return the assigned value.
	 */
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

	/**
	 * These return the base view-status codes (fail, empty, success) that the listeners pass to
	 * setViewByStatus.
	 */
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

	static void access$2900(PatientCardAddActivity activity, PatientCardTypeListRes card) {
		activity.setCardNoListSelectViewStatus(card);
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
	protected int getLayoutId() {
		return R.layout.patient_activity_card_add;
	}

	@Override
	protected void initBundle(Bundle bundle) {
		// With a null bundle all four values stay untouched. A missing key leaves patId at 0 and
		// the strings null.
		if (bundle != null) {
			patId = bundle.getLong(PatientContants.BUNDLE_DATA_PAT_ID);
			patName = bundle.getString(PatientContants.BUNDLE_DATA_PAT_NAME);
			patIdCard = bundle.getString(PatientContants.BUNDLE_DATA_PAT_IDCARD);
			patPhone = bundle.getString(PatientContants.BUNDLE_DATA_PAT_PHONE);
		}
	}

	@Override
	protected void initLayout() {
		// Without a patient id there is nothing to bind a card to, so the screen closes before any
		// view is wired or any request is sent.
		if (!getInitData()) {
			finish();
			return;
		}
		// Removed again in onDestroy. A login refetches the card types and a logout closes the
		// screen.
		registerLoginObserver(this);
		wellebexToolBar.setTitle(R.string.patient_card_add_title);
		patIvAddCardNo.setOnClickListener(viewOnClickListener);
		patTvCardAddGetAcount.setOnClickListener(viewOnClickListener);
		patRcbAddCard.setOnClickListener(viewOnClickListener);
		patTvgotoCardHandler.setOnClickListener(viewOnClickListener);
		// The help text uses the shared listener and lands in its last branch.
		findViewById(R.id.pat_tv_card_add_help).setOnClickListener(viewOnClickListener);
		patTvAddCardSettedLabel.setOnClickListener(new PatientCardAddActivity$6(this));
		// Boolean.TRUE.equals turns a missing or non-boolean stored value into false.
		// updateCardAddPotocol then writes the value back and sets the label to match.
		updateCardAddPotocol(Boolean.TRUE.equals(SharedPreferencesUtil.getXmlData(PatientContants.SHAREDPREFERENCES_PAT_CARD_ADD_PROTOCOL, Handler_SharedPreferences.TYPE_BOOLEAN)));
		// Background mode (true): failures stay silent and success only stores the URL, so a later
		// help click can open it without waiting.
		PatientRequestManager.getCardAddHelp(this, new PatientCardAddActivityClosure(this, true));
		getCardType();
	}

	/**
	 * Dispatches on view identity for the five views wired in initLayout. Any view not matched by
	 * the first four branches is treated as the help link.
	 */
	OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{9113, 1});
		}

		@Override
		public void onClickEffective(View view) {
			if (view == patIvAddCardNo) {
				// Uses the cached list when the current type has one. Otherwise it asks the
				// hospital, and that listener caches the result and then shows the dialog.
				if (selectedCard != null && cardNoMap.get(selectedCard.getCardType()) != null) {
					showCardListDialog();
				} else {
					queryCardListHttp();
				}
			} else if (view == patTvCardAddGetAcount) {
				// The get-account text always queries again, which replaces the cached list for
				// the type.
				queryCardListHttp();
			} else if (view == patRcbAddCard) {
				// Trimmed, so a number made only of spaces counts as empty.
				String cardNo = patTvAddCardNo.getText().toString().trim();
				// No type is loaded yet, so nothing is submitted and no message is shown.
				if (selectedCard == null) {
					return;
				}
				if (cardNo.isEmpty()) {
					showShortToast(getString(R.string.patient_card_add_no_empty));
				} else if (!patTvAddCardSettedLabel.isSelected()) {
					showShortToast(getString(R.string.patient_card_protocol_needed));
				} else {
					PatientRequestManager.addPatientCard(mContext, patId, patName, patIdCard, patPhone, selectedCard.getCardType(),
							cardNo, addCardResultListener);
				}
			} else if (view == patTvgotoCardHandler) {
				Bundle bundle = new Bundle();
				bundle.putLong(PatientContants.BUNDLE_DATA_PAT_ID, patId);
				bundle.putString(PatientContants.BUNDLE_DATA_PAT_NAME, patName);
				bundle.putString(PatientContants.BUNDLE_DATA_PAT_IDCARD, patIdCard);
				bundle.putString(PatientContants.BUNDLE_DATA_PAT_PHONE, patPhone);
				// Opens the card application screen by class name and passes the same four patient
				// values on to it.
				IntentUtils.startActivity(mContext, ROUTE_CARD_TRANSACT, bundle);
			} else if (helpProtocol == null) {
				PatientRequestManager.getCardAddHelp(mContext, new PatientCardAddActivityClosure(PatientCardAddActivity.this, false));
			} else {
				openAddCardHelpActvity(helpProtocol);
			}
		}
	};

	@Override
	public void onItemSeleted(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes cardTypeList, which matches the spinner items built in the same order
		// by the type-list listener.
		selectedCard = cardTypeList.get(position);
		setCardNoListSelectViewStatus(selectedCard);
	}

	@Override
	public void onUserLogin() {
		getCardType();
	}

	@Override
	public void onUserLogout() {
		finish();
	}

	private boolean getInitData() {
		return patId != 0;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The patient values are saved under the same keys that initBundle reads.
		super.onSaveInstanceState(outState);
		outState.putLong(PatientContants.BUNDLE_DATA_PAT_ID, patId);
		outState.putString(PatientContants.BUNDLE_DATA_PAT_NAME, patName);
		outState.putString(PatientContants.BUNDLE_DATA_PAT_IDCARD, patIdCard);
		outState.putString(PatientContants.BUNDLE_DATA_PAT_PHONE, patPhone);
	}

	// 获取就诊卡的类型
	private void getCardType() {
		// The response goes to PatientCardAddActivityClosure2, which fills the spinner or switches
		// to the empty or fail view. This call is also used for retry and after login.
		PatientRequestManager.getCardTypeList(this, new PatientCardAddActivityClosure2(this));
	}

	/**
	 * Result of addPatientCard. A failure only shows the server message and keeps the screen open.
	 */
	private IHttpRequestListener<PatientCardAddRes> addCardResultListener = new IHttpRequestListener() {
		static {
			fixHelper.fixfunc(new int[]{9039, 9040, 9041});
		}

		@Override
		public void onFail(String code, String message) {
			showShortToast(message);
		}

		public void onSuccess(PatientCardAddRes response,
				List<PatientCardAddRes> responseList, String other) {
			// A null response or null reStatus falls through to the generic added message.
			// Checking for null before each == comparison avoids unboxing null.
			Integer reStatus = response == null ? null : response.getReStatus();
			if (reStatus != null && reStatus == PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_RECHARGE) {
				showShortToast(getString(R.string.patient_card_status_recharge));
			} else if (reStatus != null && reStatus == PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK) {
				showShortToast(getString(R.string.patient_card_status_check));
			} else {
				showShortToast(getString(R.string.patient_card_added));
			}
			// The refresh event is posted before setResult and finish, which hand RESULT_OK to the
			// caller.
			EventBus.getDefault().post(new PatientCardRefreshEvent());
			setResult(RESULT_OK);
			finish();
		}

		@Override
		public void onSuccess(Object response, List responseList, String message) {
			// The raw interface overload casts and forwards to the typed method.
			onSuccess((PatientCardAddRes) response, (List<PatientCardAddRes>) responseList, message);
		}
	};

	// 初始化 就诊卡卡号的 相关界面信息
	private void setCardNoListSelectViewStatus(PatientCardTypeListRes card) {
		// Flags count as yes only when equal to the string "1"; any other value, including null,
		// hides the views. Example: canGetByHospital "1" and canCreateCard "0" show the lookup
		// icon and get-account text and hide the application link.
		int byHospital = "1".equals(card.getCanGetByHospital()) ? View.VISIBLE : View.GONE;
		patIvAddCardNo.setVisibility(byHospital);
		patTvCardAddGetAcount.setVisibility(byHospital);
		patTvgotoCardHandler.setVisibility("1".equals(card.getCanCreateCard()) ? View.VISIBLE : View.GONE);
		// Every type change rewrites the number field. ID-card types are prefilled with the
		// patient's ID card number, all others are cleared.
		patTvAddCardNo.setText("1".equals(card.getIsIdCard()) ? patIdCard : "");
	}

	// 展示就诊卡 卡号的list 供选择
	private void showCardListDialog() {
		// Requires a non-null selectedCard with a cached list. Both callers ensure this before
		// calling.
		List<PatientCardAddRes> cardNoList = cardNoMap.get(selectedCard.getCardType());
		CardNoWheelAdapter adapter = new CardNoWheelAdapter(this);
		adapter.setDataList(cardNoList);
		List<MultiWheelBaseAdapter<PatientCardAddRes>> adapters = new ArrayList<MultiWheelBaseAdapter<PatientCardAddRes>>();
		adapters.add(adapter);
		// The dialog has a single wheel. Confirming writes the picked number into the number field
		// through PatientCardAddActivityClosure5.
		new MultiWheelDialog<PatientCardAddRes>(this, adapters, new PatientCardAddActivityClosure5(this, cardNoList)).show();
	}

	private void queryCardListHttp() {
		// Does nothing until a type is selected.
		if (selectedCard != null) {
			PatientRequestManager.getHospitalCardList(this, patId, patName, patIdCard, patPhone, selectedCard.getCardType(),
					new PatientCardAddActivityClosure4(this));
		}
	}

	private void openAddCardHelpActvity(String cardProtocal) {
		Intent intent = new Intent(this, PatientCardAddHelpActivity.class);
		intent.putExtra(PatientContants.BUNDLE_DATA_PC_HELP, cardProtocal);
		startActivity(intent);
	}

	private void updateCardAddPotocol(boolean protocalAgree) {
		// The choice is persisted first so it survives to the next visit. The selected state set
		// next is what the add button checks.
		SharedPreferencesUtil.setData(PatientContants.SHAREDPREFERENCES_PAT_CARD_ADD_PROTOCOL, protocalAgree);
		patTvAddCardSettedLabel.setSelected(protocalAgree);
		patTvAddCardSettedLabel.setText(protocalAgree ? R.string.patient_card_protocol_agreed : R.string.patient_card_protocol_not_agreed);
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerLoginObserver in initLayout.
		unregisterLoginObserver(this);
		super.onDestroy();
	}
}
