/*
 * Drives the queue entry path against the test server. After logging in, it finds the home grid
 * item whose app code is "queue", fires that item's click directly and checks that the patient
 * picker starts. The picker is then built from that same intent, and the test waits for its
 * patient list, picks the second row and confirms. The started queue list intent must carry the
 * chosen patient's id and name.
 */
package com.wellebex.queue.v1.activity;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.MainActivity;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.patient.v1.activity.PatientFaceActivity;
import com.wellebex.patient.v1.fragment.PatientSelectFragment;
import com.wellebex.queue.R;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QueuePatientActivityTest extends ServerTest {

    @Test
    public void theGridOpensThePickerAndAChosenPatientOpensTheQueueList() throws Exception {
        Servers.login(app, "13800000001", "abc123");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) home.findViewById(R.id.main_navi_grid);
        int queue = 0;
        // The loop has no bound of its own, so it relies on the logged-in grid holding an item
        // with this app code.
        while (!"queue".equals(((NaviItemDB) grid.getItemAtPosition(queue)).getAppCode())) {
            queue++;
        }
        ((OnItemClickEffectiveListener) grid.getOnItemClickListener()).onItemClickEffective(grid, null, queue, queue);
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(QueuePatientActivity.class.getName(), picker.getComponent().getClassName());

        QueuePatientActivity activity = Robolectric.buildActivity(QueuePatientActivity.class, picker).setup().get();
        assertNotNull(activity.findViewById(R.id.wellebex_tool_bar));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.queue_patient_fragment) instanceof PatientSelectFragment);
        assertEquals("请选择要查看候诊队列的就诊人", ((TextView) activity.findViewById(R.id.pat_tv_select_notice)).getText().toString());
        ListView patients = (ListView) activity.findViewById(R.id.pat_lv_select);
        // The rows come from the server after the screen opens. Clicking before the adapter exists
        // would act on an empty list.
        Servers.await(() -> patients.getAdapter() != null);
        // Position 1 is the second patient, the one whose id 502 is expected in the started intent
        // below.
        patients.performItemClick(null, 1, 1);
        QueueListActivityTest.click(activity.findViewById(R.id.pat_btn_select_confirm));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(QueueListActivity.class.getName(), list.getComponent().getClassName());
        // A default of 0 makes a missing extra fail the check instead of passing by chance.
        assertEquals(502, list.getLongExtra(PatientFaceActivity.PARAM_PATIENT_ID, 0));
        assertEquals("王小宝", list.getStringExtra(PatientFaceActivity.PARAM_PATIENT_NAME));
    }
}
