/*
 * Detail screen for one card of one patient, identified by patId and pcId from the launch bundle;
 * both must be non-zero or the screen closes. initData requests the detail, and
 * PatientCardDetailActivityClosure fills name, number and insurance text and wires the action
 * buttons. After a confirmed release or insurance join, the dialog listeners post a refresh event.
 * They then either close the screen or re-request the detail with getCardNewDetailListener, which
 * updates the fields without changing the status view. A login reloads the detail and a logout
 * closes the screen.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.R;
import android.content.Context;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.wigdet.notice.CustomNoticeView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

public class PatientCardDetailActivity extends WellebexBaseActivity implements
		IUserStatusListener {

	@InjectView
	private Toolbar wellebexToolBar;
	@InjectView
	private CustomNoticeView wellebexNoticeView;
	@InjectView
	private View patRcbDetailInsurence; // 是否加入医保
	@InjectView
	private View patRcbDetailRelease; // 解绑
	@InjectView
	private TextView patTvCardItemName; // 卡名称
	@InjectView
	private TextView patTvCardItemNo; // 卡号
	@InjectView
	private TextView patTvCardItemInsurence;

	/**
	 * The last detail received, replaced on each successful load.
	 */
	private PatientCardListRes cardData;
	private long pcId;
	private long patId;

	static {
		fixHelper.fixfunc(new int[]{7480, 7481, 7482, 7483, 7484, 7485, 7486, 7487, 7488, 7489});
	}

	/**
	 * Static accessors let the listener classes in this package reach private fields and methods.
	 * access$302 assigns cardData and returns the assigned value.
	 */
	static void access$000(PatientCardDetailActivity activity) {
		activity.endProgress();
	}

	static int access$100() {
		return SUCCESS_VIEW;
	}

	static int access$1000() {
		return EMPTY_VIEW;
	}

	static View access$1100(PatientCardDetailActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static void access$1200(PatientCardDetailActivity activity) {
		activity.endProgress();
	}

	static void access$1300(PatientCardDetailActivity activity) {
		activity.initData();
	}

	static int access$1400() {
		return FAIL_VIEW;
	}

	static View access$1500(PatientCardDetailActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static long access$1600(PatientCardDetailActivity activity) {
		return activity.patId;
	}

	static long access$1700(PatientCardDetailActivity activity) {
		return activity.pcId;
	}

	static IHttpRequestTimeListener access$1800(PatientCardDetailActivity activity) {
		return activity.getCardNewDetailListener;
	}

	static View access$200(PatientCardDetailActivity activity, int status) {
		return activity.setViewByStatus(status);
	}

	static PatientCardListRes access$300(PatientCardDetailActivity activity) {
		return activity.cardData;
	}

	static PatientCardListRes access$302(PatientCardDetailActivity activity, PatientCardListRes value) {
		activity.cardData = value;
		return value;
	}

	static TextView access$400(PatientCardDetailActivity activity) {
		return activity.patTvCardItemName;
	}

	static TextView access$500(PatientCardDetailActivity activity) {
		return activity.patTvCardItemNo;
	}

	static TextView access$600(PatientCardDetailActivity activity) {
		return activity.patTvCardItemInsurence;
	}

	static View access$700(PatientCardDetailActivity activity) {
		return activity.patRcbDetailInsurence;
	}

	static OnClickEffectiveListener access$800(PatientCardDetailActivity activity) {
		return activity.viewOnClickListener;
	}

	static View access$900(PatientCardDetailActivity activity) {
		return activity.patRcbDetailRelease;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.patient_activity_card_detail;
	}

	@Override
	protected void initBundle(Bundle bundle) {
		// A missing key leaves the id at 0, which getInitData rejects.
		if (bundle != null) {
			patId = bundle.getLong(PatientContants.BUNDLE_DATA_PAT_ID);
			pcId = bundle.getLong(PatientContants.BUNDLE_DATA_PC_ID);
		}
	}

	@Override
	protected void initLayout() {
		if (!getInitData()) {
			finish();
			return;
		}
		// Registered only after the ids pass validation, and removed in onDestroy.
		registerLoginObserver(this);
		wellebexToolBar.setTitle(R.string.patient_card_detail_title);
		initData();
	}

	private boolean getInitData() {
		// Both ids are required because every detail, unbind and join request takes the pair.
		return patId != 0 && pcId != 0;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong(PatientContants.BUNDLE_DATA_PAT_ID, patId);
		outState.putLong(PatientContants.BUNDLE_DATA_PC_ID, pcId);
	}

	/**
	 * Shared by the join-insurance and release buttons. It is attached to them only after a
	 * successful detail load.
	 */
	private OnClickEffectiveListener viewOnClickListener = new PatientCardDetailActivity$2(this);

	/**
	 * Used for the reload after joining insurance. Unlike the first load it neither ends progress
	 * nor changes the status view or the click listeners, and a null response leaves the shown
	 * data unchanged.
	 */
	private IHttpRequestTimeListener<PatientCardListRes> getCardNewDetailListener = new IHttpRequestTimeListener() {
		static {
			fixHelper.fixfunc(new int[]{903, 904, 905});
		}

		@Override
		public void onFail(String code, String message) {
			showShortToast(message);
		}

		public void onSuccess(PatientCardListRes response,
				List<PatientCardListRes> responseList, String message,
				String serverTime, String url) {
			if (response == null) {
				return;
			}
			cardData = response;
			patTvCardItemName.setText(response.getPatCardName());
			patTvCardItemNo.setText(response.getPatCardNo());
			patTvCardItemInsurence.setText(insuranceText(PatientCardDetailActivity.this, response));
			// Example: psvFlag "1" (already joined) hides the join button; "0" or null shows it.
			patRcbDetailInsurence.setVisibility("1".equals(response.getPsvFlag()) ? View.GONE : View.VISIBLE);
		}

		@Override
		public void onSuccess(Object response, List responseList, String message,
				String serverTime, String url) {
			onSuccess((PatientCardListRes) response, (List<PatientCardListRes>) responseList, message, serverTime, url);
		}
	};

	// 初始化UI
	private void initData() {
		// The response goes to PatientCardDetailActivityClosure. This call also serves retry,
		// login and the card-auth result.
		PatientRequestManager.getPatientCardDetail(this, patId, pcId, new PatientCardDetailActivityClosure(this));
	}

	/** 医保状态：已加入（及加入时间）或未加入 */
	static String insuranceText(Context context, PatientCardListRes card) {
		if (!"1".equals(card.getPsvFlag())) {
			return context.getString(R.string.patient_card_insurance_none);
		}
		return context.getString(R.string.patient_card_insurance_joined, card.getPsvTime() == null ? "" : card.getPsvTime());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads only when the screen started with REQUEST_CODE_AUTH_CARD returns RESULT_OK; any
		// other result keeps the current data.
		if (requestCode == PatientContants.REQUEST_CODE_AUTH_CARD && resultCode == RESULT_OK) {
			initData();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterLoginObserver(this);
		super.onDestroy();
	}

	@Override
	public void onUserLogin() {
		initData();
	}

	@Override
	public void onUserLogout() {
		finish();
	}
}
