package com.wellebex.patient.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.patient.v1.listener.IPatientChildAddListener;
import com.wellebex.ui.wheel.WheelVerticalView;

public class PatientDateDialog extends AlertDialog {
	/** 上下文 */
	private Context mContext;
	/** wheel滑条1 */
	private WheelVerticalView patDialogWVOne;
	/** wheel滑条2 */
	private WheelVerticalView patDialogWVTwo;
	/** wheel滑条3 */
	private WheelVerticalView patDialogWVThree;
	/** 确认按钮 */
	private TextView patDialogOK;
	/** 取消按钮 */
	private TextView patDialogCancel;

	/** 监听处理 */
	private IPatientChildAddListener mListener;

	//////////////////////// 日期相关

	private String selectedYear;

	private String selectedMonth;

	private String selectedDay;

	// 由 fixHelper 绑定本类的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{4456, 4457, 4458});
	}

	static IPatientChildAddListener access$000(PatientDateDialog dialog) {
		return dialog.mListener;
	}

	static String access$100(PatientDateDialog dialog) {
		return dialog.selectedYear;
	}

	static String access$102(PatientDateDialog dialog, String year) {
		dialog.selectedYear = year;
		return year;
	}

	static String access$200(PatientDateDialog dialog) {
		return dialog.selectedMonth;
	}

	static String access$202(PatientDateDialog dialog, String month) {
		dialog.selectedMonth = month;
		return month;
	}

	static String access$300(PatientDateDialog dialog) {
		return dialog.selectedDay;
	}

	static String access$302(PatientDateDialog dialog, String day) {
		dialog.selectedDay = day;
		return day;
	}

	static void access$400(PatientDateDialog dialog) {
		dialog.updateDays();
	}

	public PatientDateDialog(Context context, IPatientChildAddListener listener) {
		super(context, R.style.WellebexStyleAlertDialog);

		this.mContext = context;
		this.mListener = listener;
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	/** 初始化年月日wheel */
	private native void initWheelView();

	/**
	 * 更新天数
	 */
	private native void updateDays();
}
