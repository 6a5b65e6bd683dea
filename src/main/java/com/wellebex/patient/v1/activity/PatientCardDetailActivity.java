package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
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

	private PatientCardListRes cardData;
	private long pcId;
	private long patId;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{7480, 7481, 7482, 7483, 7484, 7485, 7486, 7487, 7488, 7489});
	}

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
	protected native int getLayoutId();

	@Override
	protected native void initBundle(Bundle bundle);

	@Override
	protected native void initLayout();

	private native boolean getInitData();

	@Override
	protected native void onSaveInstanceState(Bundle outState);

	private OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
		static {
			fixHelper.fixfunc(new int[]{923, 1});
		}

		@Override
		public native void onClickEffective(View view);
	};

	private IHttpRequestTimeListener<PatientCardListRes> getCardNewDetailListener = new IHttpRequestTimeListener() {
		static {
			fixHelper.fixfunc(new int[]{903, 904, 905});
		}

		@Override
		public native void onFail(String code, String message);

		public native void onSuccess(PatientCardListRes response,
				List<PatientCardListRes> responseList, String time,
				String timeNow, String other);

		@Override
		public native void onSuccess(Object response, List responseList, String time,
				String timeNow, String other);
	};

	// 初始化UI
	private native void initData();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	protected native void onDestroy();

	@Override
	public native void onUserLogin();

	@Override
	public native void onUserLogout();
}
