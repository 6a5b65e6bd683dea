/*
 * Shows a three-wheel year, month and day picker and reports the chosen date as zero-padded
 * strings. The wheels are set up in onCreate. Separate listener classes in this package write the
 * selected year, month and day back through the static accessors. A year or month change calls
 * updateDays to rebuild the day wheel for the new month length. The OK handler passes the three
 * strings to the listener and closes the dialog, while cancel only closes it.
 */
package com.wellebex.patient.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import java.util.List;
import java.util.Calendar;
import java.util.ArrayList;
import com.wellebex.patient.v1.adapter.PatientWheelAdapter;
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

	static {
		fixHelper.fixfunc(new int[]{4456, 4457, 4458});
	}

	/**
	 * Static accessors so the listener classes in this package can read and set the private
	 * fields. Each setter returns the value it stores.
	 */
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.patient_dialog_date);
		patDialogWVOne = (WheelVerticalView) findViewById(R.id.pat_dialog_w_v_one);
		patDialogWVTwo = (WheelVerticalView) findViewById(R.id.pat_dialog_w_v_two);
		patDialogWVThree = (WheelVerticalView) findViewById(R.id.pat_dialog_w_v_three);
		patDialogOK = (TextView) findViewById(R.id.pat_dialog_o_k);
		patDialogCancel = (TextView) findViewById(R.id.pat_dialog_cancel);
		patDialogOK.setOnClickListener(new PatientDateDialogClosure(this));
		patDialogCancel.setOnClickListener(new PatientDateDialogClosure2(this));
		initWheelView();
	}

	/** 初始化年月日wheel */
	private void initWheelView() {
		Calendar today = Calendar.getInstance();
		List<String> years = new ArrayList<String>();
		// Years run from FIRST_YEAR up to and including the current year, so the newest year is
		// the last item.
		for (int year = FIRST_YEAR; year <= today.get(Calendar.YEAR); year++) {
			years.add(String.valueOf(year));
		}
		List<String> months = new ArrayList<String>();
		for (int month = 1; month <= 12; month++) {
			// Months are "01" to "12", so a list index equals Calendar's zero-based month; index 2
			// gives "03".
			months.add(String.format("%02d", month));
		}
		// All three selections must hold today's values before updateDays runs, because that
		// method parses them.
		selectedYear = years.get(years.size() - 1);
		selectedMonth = months.get(today.get(Calendar.MONTH));
		selectedDay = String.format("%02d", today.get(Calendar.DAY_OF_MONTH));
		patDialogWVOne.setViewAdapter(new PatientWheelAdapter(mContext, years));
		patDialogWVOne.setCurrentItem(years.size() - 1);
		patDialogWVTwo.setViewAdapter(new PatientWheelAdapter(mContext, months));
		patDialogWVTwo.setCurrentItem(today.get(Calendar.MONTH));
		updateDays();
		patDialogWVOne.addClickingListener(new PatientDateDialogClosure3(this));
		patDialogWVOne.addChangingListener(new PatientDateDialogClosure4(this));
		patDialogWVTwo.addClickingListener(new PatientDateDialogClosure5(this));
		patDialogWVTwo.addChangingListener(new PatientDateDialogClosure6(this));
		patDialogWVThree.addClickingListener(new PatientDateDialogClosure7(this));
		patDialogWVThree.addChangingListener(new PatientDateDialogClosure8(this));
	}

	/**
	 * 更新天数
	 */
	private void updateDays() {
		Calendar month = Calendar.getInstance();
		// clear() drops the current time fields so only the fields set next matter. Day 1 is valid
		// in every month, so the date never rolls over into the following month.
		month.clear();
		month.set(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth) - 1, 1);
		int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
		List<String> days = new ArrayList<String>();
		for (int day = 1; day <= count; day++) {
			days.add(String.format("%02d", day));
		}
		// Keeps the previous day where the month allows it and clamps it to the last day
		// otherwise. Day "31" moved to a 30-day month gives index 29, which is day "30". In
		// February of a leap year, count is 29.
		int current = Math.min(Integer.parseInt(selectedDay), count) - 1;
		selectedDay = days.get(current);
		// A fresh adapter replaces the day list each time. The wheel is then set to the clamped
		// index so it matches selectedDay.
		patDialogWVThree.setViewAdapter(new PatientWheelAdapter(mContext, days));
		patDialogWVThree.setCurrentItem(current);
	}

	/** 年份从这一年开始 */
	private static final int FIRST_YEAR = 1900;
}
