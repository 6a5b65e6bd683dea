/*
 * Tests the queue list screen against the test server, logged in before each test. open starts the
 * screen with or without a chosen patient in the intent and waits until the pull-to-refresh list
 * stops refreshing. Rows are read by asking the adapter for a fresh view, and clicks call
 * onClickEffective directly so the click-interval guard never blocks them. Reminders are set
 * through the first row's dialog, and the test waits for the adapter item to report them queued.
 */
package com.wellebex.queue.v1.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.wellebex.base.view.RefreshListView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.request.QueueRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.netbus.v1.response.queue.QueueListRes;
import com.wellebex.patient.v1.activity.PatientFaceActivity;
import com.wellebex.patient.v1.dao.PatientSelectDao;
import com.wellebex.patient.v1.entity.PatientInfoEntity;
import com.wellebex.queue.R;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;
import com.wellebex.testing.Servers.Answer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QueueListActivityTest extends ServerTest {

    private QueueListActivity activity;

    @Before
    public void setUp() throws Exception {
        Servers.login(app, "13800000001", "abc123");
    }

    private void open(boolean withPatient) throws InterruptedException {
        Intent intent = new Intent(app, QueueListActivity.class);
        if (withPatient) {
            // The id is put as a long because a long extra read from an int value falls back to
            // its default.
            intent.putExtra(PatientFaceActivity.PARAM_PATIENT_NAME, "王先生").putExtra(PatientFaceActivity.PARAM_PATIENT_ID, 501L);
        }
        activity = Robolectric.buildActivity(QueueListActivity.class, intent).setup().get();
        Servers.await(() -> !((RefreshListView) activity.findViewById(R.id.queue_lv_list)).isRefreshing());
    }

    private QueueListRes item(int i) {
        return (QueueListRes) list().getAdapter().getItem(i);
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.queue_lv_list_content);
    }

    /** The texts of row i, as the list shows it */
    private View row(int i) {
        return list().getAdapter().getView(i, null, list());
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A click, however soon after another (tests may click at the same clock time) */
    static void click(View view) {
        ((OnClickEffectiveListener) shadowOf(view).getOnClickListener()).onClickEffective(view);
    }

    /** Opens the reminder dialog of the first row, sets it and confirms */
    private void addReminder(int notify, boolean vibrate) throws InterruptedException {
        click(row(0).findViewById(R.id.queue_btn_item_setting));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) dialog.findViewById(R.id.queue_np_setting_notify)).setValue(notify);
        ((CheckBox) dialog.findViewById(R.id.queue_cb_setting_vibrate)).setChecked(vibrate);
        click(dialog.findViewById(R.id.queue_btn_setting_ok));
        // Returns only when the first item reports it is queued, so later reads see the updated
        // row.
        Servers.await(() -> item(0).isQueued());
    }

    @Test
    public void queueListOfTheChosenPatient() throws Exception {
        open(true);
        // Patient 501 has two queue entries.
        assertEquals(2, list().getAdapter().getCount());
        View row = row(0);
        assertEquals("心血管内科　王建国", text(row, R.id.queue_tv_item_doc));
        assertEquals("当前叫号：12　　您的号：15", text(row, R.id.queue_tv_item_number));
        // The number you hold, 15, minus the current number, 12, gives the 3 people ahead.
        assertEquals("前面还有 3 位，约18分钟", text(row, R.id.queue_tv_item_before));
        assertEquals("未设置提醒", text(row, R.id.queue_tv_item_notify));
        assertTrue(text(activity.findViewById(R.id.wellebex_notice_view), R.id.note_tv_reserved).startsWith("上次更新："));
    }

    @Test
    public void withoutAPatientTheDefaultOneIsShown() throws Exception {
        PatientListRes patient = new PatientListRes();
        patient.setPatId(501);
        patient.setPatName("王先生");
        // With no patient in the intent, the screen falls back to the default patient saved here.
        new PatientSelectDao(app).saveDefaultPatient(new PatientInfoEntity(patient));
        open(false);
        assertEquals("检验科　抽血", text(row(1), R.id.queue_tv_item_doc));
    }

    @Test
    public void withoutADefaultPatientAToastAsksForOne() throws Exception {
        open(false);
        // With neither a patient in the intent nor a saved default, the screen only shows a toast
        // and the list stays empty.
        assertEquals("您需要在首页选择就诊人。", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list().getAdapter().getCount());
    }

    @Test
    public void reminderAddedThenShown() throws Exception {
        open(true);
        addReminder(2, true);
        View row = row(0);
        assertEquals("前面还有 2 位时提醒", text(row, R.id.queue_tv_item_notify));
        assertEquals("取消提醒", ((Button) row.findViewById(R.id.queue_btn_item_setting)).getText().toString());
        // A reminder at 2 while 3 are still ahead is not due, so no alert is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reminderCancelled() throws Exception {
        Answer<Boolean> added = new Answer<>();
        // The reminder is added by request before the screen opens, so the first row starts queued
        // and one click cancels it.
        QueueRequestManager.addQueueSetting(app, "Q6001", 501L, 1, true, true, added);
        added.get();
        open(true);
        click(row(0).findViewById(R.id.queue_btn_item_setting));
        Servers.await(() -> !item(0).isQueued());
        assertEquals("未设置提醒", text(row(0), R.id.queue_tv_item_notify));
    }

    @Test
    public void aDueReminderCallsTheAlert() throws Exception {
        open(true);
        // A reminder at 3 while exactly 3 are ahead is due at once, so the alert starts with ring
        // on and vibrate off, as set.
        addReminder(3, false);
        Intent alert = shadowOf(activity).getNextStartedActivity();
        assertEquals(QueueAlertActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals("王先生，您在心血管内科（王建国）排的 15 号前面还有 3 位，请到门诊楼二层 3 诊室候诊。",
                alert.getStringExtra(QueueAlertActivity.PARAM_CONTENT));
        assertTrue(alert.getBooleanExtra(QueueAlertActivity.PARAM_RING, false));
        assertFalse(alert.getBooleanExtra(QueueAlertActivity.PARAM_VIBRATE, true));

        QueueListRes shown = item(0);
        Robolectric.buildActivity(QueueAlertActivity.class, alert).setup(); // the call reloads the open list
        // A different adapter item at 0 shows that the list was loaded again.
        Servers.await(() -> item(0) != shown);
    }
}
