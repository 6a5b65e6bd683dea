/*
 * Lets the user pick a hospital area: it requests the area list from DepAPI, shows each area as
 * name and address in a plain list, and on a tap opens OfficeListActivity with that area's id
 * before closing itself. The areas field is the only state shared between the request callback and
 * the click handler, and the row index is the link between them.
 */
package com.wellebex.office.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.DepAPI;
import com.wellebex.netbus.v1.response.hos.HosAreaListRes;
import com.wellebex.office.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择院区，再打开该院区的科室列表
 */
public class SelectionOfLocationActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ListView officeLocationLv;

    /**
     * Kept in the same order as the displayed names, so a row position is also an index into this
     * list.
     */
    private final List<HosAreaListRes> areas = new ArrayList<HosAreaListRes>();

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_office_location_activity;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.office_location_title);
        officeLocationLv.setOnItemClickListener(new OnItemClickEffectiveListener() {
            @Override
            public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, OfficeListActivity.class);
                // The key is the one named in OfficeListActivity's class comment for the area id.
                intent.putExtra("DutyOfficeHosAreaId", areas.get(position).getHosDistId());
                startActivity(intent);
                // Closing the picker means Back from the department list skips it.
                finish();
            }
        });
        DepAPI.getInstance().hosAreaList(new IHttpRequestListener<HosAreaListRes>() {
            @Override
            public void onSuccess(HosAreaListRes res, List<HosAreaListRes> list, String message) {
                // The progress indicator is ended on both success and failure.
                endProgress();
                areas.addAll(list);
                List<String> names = new ArrayList<String>();
                for (HosAreaListRes area : list) {
                    // Two spaces separate the area name from its address in each row.
                    names.add(area.getDistName() + "  " + area.getAddress());
                }
                officeLocationLv.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, names));
            }

            @Override
            public void onFail(String code, String message) {
                endProgress();
                setViewByStatus(FAIL_VIEW);
            }
        });
    }
}
