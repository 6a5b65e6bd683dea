/*
 * Lists a doctor's schedules as plain text rows; tapping a row fetches that schedule's sources and
 * shows them in a DocSchDialog. The doctor, area, clinic and date come from the fragment
 * arguments. DocClinicLoadEvent(true) is posted on EventBus before the schedule request, and
 * DocClinicLoadEvent(false) after it. Rows and the schedules list share positions, so a tapped row
 * index picks its schedule. The hosting activity must implement
 * DocSchDialog.OnSelectDocSchListener, because the dialog's order button is wired to it by a cast.
 */
package com.wellebex.doctor.v1.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.doctor.v1.contants.DocContants;
import com.wellebex.doctor.v1.dialog.DocSchDialog;
import com.wellebex.doctor.v1.event.DocClinicLoadEvent;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.DepAPI;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;
import com.wellebex.netbus.v1.response.schedule.SourceListRes;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 医生的排班（出诊排班标签页里，按院区、科室、日期筛选）；点一个排班取它的号源，在 DocSchDialog 中选一个，
 * 交给医生主页（OnSelectDocSchListener）
 */
public class DocSchFragment extends WellebexBaseFragment {

    @InjectView
    private ListView docSchLv;

    /**
     * Holds the schedules in the same order as the list rows and is filled only from the schedule
     * reply, so row i reads entry i here.
     */
    private final List<ScheduleListRes> schedules = new ArrayList<ScheduleListRes>();

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_doctor_sch_fragment;
    }

    @Override
    protected void initLayout() {
        // Arguments must be set, since they are read without a null check; a missing long reads as
        // 0 and a missing date as null.
        Bundle args = getArguments();
        docSchLv.setOnItemClickListener(new OnItemClickEffectiveListener() {
            @Override
            public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
                // Works only while schedules matches the adapter rows position for position.
                loadSources(schedules.get(position));
            }
        });
        // Posted before the request so a listener can show loading; both callbacks post false to
        // end it.
        EventBus.getDefault().post(new DocClinicLoadEvent(true));
        DepAPI.getInstance().scheduleList(args.getLong(DocContants.BUNDLE_DATA_DOC_ID), args.getLong(DocContants.BUNDLE_DATA_AREA_ID),
                args.getLong(DocContants.BUNDLE_DATA_CLINIC_ID), args.getString(DocContants.BUNDLE_DATA_CLINIC_DATE),
                new IHttpRequestListener<ScheduleListRes>() {
                    @Override
                    public void onSuccess(ScheduleListRes res, List<ScheduleListRes> list, String message) {
                        EventBus.getDefault().post(new DocClinicLoadEvent(false));
                        endProgress();
                        schedules.addAll(list);
                        List<String> rows = new ArrayList<String>();
                        for (ScheduleListRes sch : list) {
                            // Each row joins date, start-end time, section, district, fee and
                            // remaining count; e.g. a fee of 10 with 5 left ends in "￥10  余5".
                            rows.add(sch.getSchDate() + " " + sch.getStartTime() + "-" + sch.getEndTime() + "  " + sch.getSectName()
                                    + "  " + sch.getHosDistName() + "  ￥" + sch.getRegFee() + "  余" + sch.getRemainNo());
                        }
                        // An empty reply shows the empty view with a no-schedule message; the
                        // adapter is still set, with no rows.
                        if (rows.isEmpty()) {
                            getEmptyTextView().setText(R.string.wellebex_doctor_no_sch);
                            setViewByStatus(EMPTY_VIEW);
                        }
                        docSchLv.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
                    }

                    @Override
                    public void onFail(String code, String message) {
                        EventBus.getDefault().post(new DocClinicLoadEvent(false));
                        endProgress();
                        // On failure no rows are added and the failure view shows.
                        setViewByStatus(FAIL_VIEW);
                    }
                });
    }

    private void loadSources(final ScheduleListRes sch) {
        // Each tap sends a new source request. The dialog opens only when that request succeeds; a
        // failure just toasts the message.
        DepAPI.getInstance().sourceList(sch.getSchId(), new IHttpRequestListener<SourceListRes>() {
            @Override
            public void onSuccess(SourceListRes res, List<SourceListRes> list, String message) {
                DocSchDialog dialog = new DocSchDialog(getActivity(), sch.getSchDate(), sch.getRegFee(), sch.getSectName(),
                        sch.getHosDistName(), sch.getClinicAddr(), sch.getSchId(), sch.getHosDistName(), list);
                // This cast throws ClassCastException if the hosting activity does not implement
                // OnSelectDocSchListener.
                dialog.setOrderBtnClickListener((DocSchDialog.OnSelectDocSchListener) getActivity());
                dialog.show();
            }

            @Override
            public void onFail(String code, String message) {
                showToast(message);
            }
        });
    }
}
