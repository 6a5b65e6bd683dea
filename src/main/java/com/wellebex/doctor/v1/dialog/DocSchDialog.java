/*
 * Builds an AlertDialog in the WellebexStyleAlertDialog style that carries one doctor schedule's
 * details (date, fee, clinic name and area, wait area, schedule id, district name) and a list of
 * SourceListRes entries. The constructor only stores these values. onCreate, onClick and
 * parseDocSectionList, which maps the list to CharSequence labels, are native. A caller registers
 * an OnSelectDocSchListener through setOrderBtnClickListener; its onSelect takes every stored
 * detail together with a single SourceListRes.
 */
package com.wellebex.doctor.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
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

	native private CharSequence[] parseDocSectionList(List<SourceListRes> docSectionList);

	@Override
	native protected void onCreate(Bundle savedInstanceState);

	@Override
	native public void onClick(View view);

	/**
	 * The parameters repeat the constructor's arguments in order, except that one SourceListRes
	 * replaces the list.
	 */
	public interface OnSelectDocSchListener {
		public void onSelect(String docSchDate, Double regFee, String clinicName, String clinicArea, String waitArea, long schId, String hosDistName, SourceListRes docSectionPlan);
	}
}
