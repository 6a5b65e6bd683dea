/*
 * Builds an AlertDialog in the WellebexStyleAlertDialog style that carries one doctor schedule's
 * details (date, fee, clinic name and area, wait area, schedule id, district name) and a list of
 * SourceListRes entries. The constructor only stores these values. onCreate, onClick and
 * parseDocSectionList, which maps the list to CharSequence labels, build and answer the dialog. A caller registers
 * an OnSelectDocSchListener through setOrderBtnClickListener; its onSelect takes every stored
 * detail together with a single SourceListRes.
 */
package com.wellebex.doctor.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import android.widget.TextView;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;
import com.wellebex.ui.wheel.WheelVerticalView;
import com.wellebex.ui.wheel.adapters.ArrayWheelAdapter;

import java.util.List;

public class DocSchDialog extends AlertDialog implements View.OnClickListener {
	
	/**
	 * Stays null until setOrderBtnClickListener is called.
	 */
	private OnSelectDocSchListener orderBtnClickListener;

	private String docSchDate;
	private Double regFee;
	private String clinicArea;
	private String clinicName;
	private String waitArea;
	private long schId;
	private String hosDistName;
	/**
	 * Kept by reference as passed to the constructor; no copy or null check is made.
	 */
	private List<SourceListRes> docSectionList;

	private ArrayWheelAdapter<CharSequence> docDialogSchAdapter;
	private WheelVerticalView docDialogWheelView;

	private SourceListRes selectedDocPlan;

	static { fixHelper.fixfunc(new int[]{5392, 5393, 5394}); }

	public DocSchDialog(Context context, String docSchDate, Double regFee, String clinicName, String clinicArea, String waitArea, long schId, String hosDistName, List<SourceListRes> docSectionList) {
		super(context, R.style.WellebexStyleAlertDialog);
		this.docSchDate = docSchDate;
		this.regFee = regFee;
		this.clinicArea = clinicArea;
		this.clinicName = clinicName;
		this.waitArea = waitArea;
		this.schId = schId;
		this.hosDistName = hosDistName;
		this.docSectionList = docSectionList;
	}

	public void setOrderBtnClickListener(OnSelectDocSchListener orderBtnClickListener) {
		this.orderBtnClickListener = orderBtnClickListener;
	}

	/** 每个号源一项：序号与预计就诊时间 */
	private CharSequence[] parseDocSectionList(List<SourceListRes> docSectionList) {
		CharSequence[] labels = new CharSequence[docSectionList.size()];
		for (int i = 0; i < labels.length; i++) {
			SourceListRes source = docSectionList.get(i);
			labels[i] = source.getTakeIndex() + "号  " + source.getExpectStime() + "-" + source.getExpectEtime();
		}
		return labels;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wellebex_doctor_sch_dialog);
		((TextView) findViewById(R.id.doc_dialog_tv_date)).setText(docSchDate + "  " + hosDistName);
		((TextView) findViewById(R.id.doc_dialog_tv_clinic)).setText(clinicName + "  " + waitArea);
		((TextView) findViewById(R.id.doc_dialog_tv_fee)).setText("挂号费 " + regFee + " 元");
		docDialogWheelView = (WheelVerticalView) findViewById(R.id.doc_dialog_wheel_view);
		docDialogSchAdapter = new ArrayWheelAdapter<CharSequence>(getContext(), parseDocSectionList(docSectionList));
		docDialogWheelView.setViewAdapter(docDialogSchAdapter);
		findViewById(R.id.doc_dialog_btn_order).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		selectedDocPlan = docSectionList.get(docDialogWheelView.getCurrentItem());
		dismiss();
		if (orderBtnClickListener != null) {
			orderBtnClickListener.onSelect(docSchDate, regFee, clinicName, clinicArea, waitArea, schId, hosDistName, selectedDocPlan);
		}
	}

	/**
	 * The parameters repeat the constructor's arguments in order, except that one SourceListRes
	 * replaces the list.
	 */
	public interface OnSelectDocSchListener {
		public void onSelect(String docSchDate, Double regFee, String clinicName, String clinicArea, String waitArea, long schId, String hosDistName, SourceListRes docSectionPlan);
	}
}
