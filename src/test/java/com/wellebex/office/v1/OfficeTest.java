/*
 * Drives the office screens under Robolectric against the test server. The flow covers area
 * selection, the department list of an area, and a department's doctor list filtered by title,
 * opening to the doctor page. Tests start each screen with an Intent and its extras, wait for
 * asynchronous loads with Servers.await, then trigger clicks. They check the extras on the intent
 * that the click starts, which pass the chosen id to the next screen.
 */
package com.wellebex.office.v1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.R;
import com.wellebex.office.v1.activity.OfficeDocDetailActivity;
import com.wellebex.office.v1.activity.OfficeDocListActivity;
import com.wellebex.office.v1.activity.OfficeListActivity;
import com.wellebex.office.v1.activity.SelectionOfLocationActivity;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfficeTest extends ServerTest {

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass targets the screen on the given intent, so any extras already on it reach the
        // activity; setup() runs the activity through its lifecycle until it is visible.
        return Robolectric.buildActivity(screen, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static Object row(ListView list, int position) {
        // Adapter indexes include header views, so a data row is offset by the header count; with
        // one header, row 0 is adapter item 1.
        return list.getAdapter().getItem(position + list.getHeaderViewsCount());
    }

    /** Clicks a row below the list's pull-to-refresh header and returns the screen it starts. */
    private static Intent click(Activity activity, ListView list, int position) {
        // The effective-click hook is invoked directly, with the header-adjusted index as both
        // position and id.
        int at = position + list.getHeaderViewsCount();
        ((OnItemClickEffectiveListener) list.getOnItemClickListener()).onItemClickEffective(list, null, at, at);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void areaThenItsDepartmentsThenADepartmentsDoctors() throws Exception {
        OfficeListActivity noArea = start(OfficeListActivity.class, new Intent());
        // With no area extra, the department screen sends the user to area selection and finishes
        // itself.
        assertEquals(SelectionOfLocationActivity.class.getName(), shadowOf(noArea).getNextStartedActivity().getComponent().getClassName());
        assertTrue(noArea.isFinishing());

        SelectionOfLocationActivity areas = start(SelectionOfLocationActivity.class, new Intent());
        ListView areaList = (ListView) areas.findViewById(R.id.office_location_lv);
        // The area list is filled asynchronously, so the test waits for an adapter before
        // clicking.
        Servers.await(() -> areaList.getAdapter() != null);
        ((OnItemClickEffectiveListener) areaList.getOnItemClickListener()).onItemClickEffective(areaList, null, 1, 1);
        Intent westArea = shadowOf(areas).getNextStartedActivity();
        // Clicking index 1 selects the area with id 2, which travels on as the DutyOfficeHosAreaId
        // extra.
        assertEquals(2L, westArea.getLongExtra("DutyOfficeHosAreaId", 0));

        OfficeListActivity offices = start(OfficeListActivity.class, westArea);
        ListView officeList = (ListView) offices.findViewById(R.id.office_lv);
        // The test waits until more than 2 rows are loaded, so the rows it reads are present.
        Servers.await(() -> officeList.getAdapter().getCount() > 2);
        assertEquals("骨科", ((HosOffListRes) row(officeList, 0)).getSecName());
        assertEquals("小儿内科", ((HosOffListRes) row(officeList, 1)).getSecName());
        // The second department opens its doctor list with section id 31.
        assertEquals(31L, click(offices, officeList, 1).getLongExtra("ExpertSectionId", 0));
    }

    @Test
    public void departmentsDoctorsFilteredByTitleOpenTheDoctorPage() throws Exception {
        OfficeDocListActivity doctors = start(OfficeDocListActivity.class, new Intent().putExtra("ExpertSectionId", 11L));
        ListView list = (ListView) doctors.findViewById(R.id.expert_list_lv);
        CustomSpinnper title = (CustomSpinnper) doctors.findViewById(R.id.off_expert_spn_title);
        // Both the doctor list and the title spinner load asynchronously; filtering needs the 4
        // unfiltered doctors and a selected title key.
        Servers.await(() -> list.getAdapter().getCount() == 4 && title.getSelectedKey() != null);

        title.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(1); // 主任医师
        // The title filter narrows the list from 4 doctors to 3.
        Servers.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("王建国", ((HosDoctorListPageDocRes) row(list, 0)).getName());

        Intent page = click(doctors, list, 0);
        assertEquals(OfficeDocDetailActivity.class.getName(), page.getComponent().getClassName());
        // The doctor page receives both the doctor id 101 and the section id 11 passed in at the
        // start.
        assertEquals(101L, page.getLongExtra("expertDetailDocId", 0));
        assertEquals(11L, page.getLongExtra("expertDetailDoscId", 0));
    }
}
