/*
 * A single Robolectric test shows the share board, clicks its wellebex_socialize_qq entry, and
 * checks the result. The board dialog must close, and the activity must start an ACTION_CHOOSER
 * titled "QQ好友". That chooser wraps an ACTION_SEND whose subject is the second constructor
 * argument and whose text joins the third and fourth arguments with one space.
 */
package com.wellebex.umeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.wellebex.umeng.manager.ShareContentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareContentManagerTest {

    @Test
    public void aChannelOfTheShareBoardHandsTheContentToTheShareSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ShareContentManager(activity, "王建国", "心血管内科", "http://127.0.0.1/doc/1").showShareBoard();
        // getLatestDialog returns the most recently shown dialog, which is the board opened on the
        // line before.
        Dialog board = ShadowDialog.getLatestDialog();
        board.findViewById(R.id.wellebex_socialize_qq).performClick();

        assertFalse(board.isShowing());
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("QQ好友", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("王建国", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("心血管内科 http://127.0.0.1/doc/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
