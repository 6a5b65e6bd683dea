/*
 * Checks that the queue alert screen shows its text in a dialog, plays the notification sound,
 * vibrates, and finishes once the dialog is confirmed.
 */
package com.wellebex.queue.v1.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QueueAlertActivityTest {

    @Test
    public void alertRingsVibratesAndClosesOnOk() {
        Context app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // ShadowMediaPlayer fails on a data source it has no info for, so the default notification
        // sound gets a 1000 ms entry before the activity prepares it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer is recorded as it is created, so the first one's state can be checked
        // after setup.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Intent call = new Intent(app, QueueAlertActivity.class).putExtra(QueueAlertActivity.PARAM_CONTENT, "请到 3 诊室候诊");
        QueueAlertActivity activity = Robolectric.buildActivity(QueueAlertActivity.class, call).setup().get();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("请到 3 诊室候诊", ((TextView) dialog.getContentView()).getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // Pressing OK both closes the dialog and finishes the activity.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(!dialog.isShowing());
    }
}
