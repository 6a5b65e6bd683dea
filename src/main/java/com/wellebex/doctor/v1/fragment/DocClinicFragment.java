package com.wellebex.doctor.v1.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.doctor.v1.entity.HosClinicDateEntity;
import com.wellebex.doctor.v1.event.DocClinicLoadEvent;
import com.wellebex.doctor.v1.event.DocExtrTabInitEvent;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.netbus.v1.response.hos.HosClinicDateRes;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

import java.util.List;

public class DocClinicFragment extends WellebexBaseFragment {

	private FragmentManager fragmentManager;

	private boolean isInited = false;

	private boolean isDataInited = false;

	private int position = -1;
	
	private long hosAreaId;
	
	private long docId;
	
	private String clinicDate;
	
	private long clinicId;
	
	private long offId;
	
	private String clinicName;
	
	private int regType = -1;

	// header
	@InjectView
	private View docClinicSpnContainer;

	@InjectView
	private CustomSpinnper docClinicSpnArea;

	@InjectView
	private CustomSpinnper docClinicSpnDate;

	@InjectView
	private CustomSpinnper docClinicSpnClinic;
	
	@InjectView
	private View docClinicDevideArea;
	
	@InjectView
	private View docClinicDevideClinic;
	
	// data
	private List<HosAreaListRes> hosAreaList = null;

	private HosClinicDateRes hosClinicDate = null;

	private List<HosClinicDateEntity> clinicDateList = null;

	private List<HosClinicListRes> clinicList = null;

	static {
		fixHelper.fixfunc(new int[]{224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234, 235, 236, 237});
	}

	static List<HosAreaListRes> access$000(DocClinicFragment fragment) {
		return fragment.hosAreaList;
	}

	static List<HosAreaListRes> access$002(DocClinicFragment fragment, List<HosAreaListRes> value) {
		fragment.hosAreaList = value;
		return value;
	}

	static void access$100(DocClinicFragment fragment) {
		fragment.loadClinicDateList();
	}

	static void access$1000(DocClinicFragment fragment) {
		fragment.doSuccessEvent();
	}

	static void access$1100(DocClinicFragment fragment) {
		fragment.initExtraData();
	}

	static long access$1200(DocClinicFragment fragment) {
		return fragment.hosAreaId;
	}

	static long access$1202(DocClinicFragment fragment, long value) {
		fragment.hosAreaId = value;
		return value;
	}

	static List<HosClinicDateEntity> access$1300(DocClinicFragment fragment) {
		return fragment.clinicDateList;
	}

	static String access$1400(DocClinicFragment fragment) {
		return fragment.clinicDate;
	}

	static String access$1402(DocClinicFragment fragment, String value) {
		fragment.clinicDate = value;
		return value;
	}

	static long access$1500(DocClinicFragment fragment) {
		return fragment.clinicId;
	}

	static long access$1502(DocClinicFragment fragment, long value) {
		fragment.clinicId = value;
		return value;
	}

	static void access$200(DocClinicFragment fragment) {
		fragment.doFailEvent();
	}

	static HosClinicDateRes access$302(DocClinicFragment fragment, HosClinicDateRes value) {
		fragment.hosClinicDate = value;
		return value;
	}

	static void access$400(DocClinicFragment fragment) {
		fragment.loadClinicDeptList();
	}

	static void access$500(DocClinicFragment fragment) {
		fragment.endProgress();
	}

	static TextView access$600(DocClinicFragment fragment) {
		return fragment.getEmptyTextView();
	}

	static int access$700() {
		return EMPTY_VIEW;
	}

	static View access$800(DocClinicFragment fragment, int status) {
		return fragment.setViewByStatus(status);
	}

	static List<HosClinicListRes> access$900(DocClinicFragment fragment) {
		return fragment.clinicList;
	}

	static List<HosClinicListRes> access$902(DocClinicFragment fragment, List<HosClinicListRes> value) {
		fragment.clinicList = value;
		return value;
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initLayout();

	private native boolean getInitData();

	private native void initExtraData();

	private native void initFragment(int viewId, int regType, Bundle bundle);

	private native void loadHosAreaList();

	private native void loadClinicDateList();

	private native void loadDocSchFragment();

	private native void loadClinicDeptList();

	private native void doSuccessEvent();
	
	private native void doFailEvent();
	
	public native void onEventMainThread(DocExtrTabInitEvent initEvent);
	
	public native void onEventMainThread(DocClinicLoadEvent loadEvent);

	@Override
	public native void onDestroy();
}
