/*
 * Tests QueueRequestManager's queue listing and reminder settings for a logged-in user. setUp logs
 * in before each test, so every request carries that user's token. The helper queues fetches and
 * waits for a patient's queue list, and add sets a reminder for patient 501 and returns only the
 * server's message.
 */
package com.wellebex.netbus.v1.request;

import com.wellebex.netbus.v1.response.queue.QueueListRes;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;
import com.wellebex.testing.Servers.Answer;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class QueueRequestManagerTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        Servers.login(app, "13800000001", "abc123");
    }

    /**
     * The two null arguments leave the list's optional filters unset.
     */
    private Answer<QueueListRes> queues(long patId) throws InterruptedException {
        Answer<QueueListRes> list = new Answer<>();
        QueueRequestManager.getQueueListRes(app, patId, null, null, list);
        return list.get();
    }

    private String add(String queId, int notify) throws InterruptedException {
        Answer<Boolean> added = new Answer<>();
        // Ring is on and vibrate is off here; these flags come back later in the notify record.
        QueueRequestManager.addQueueSetting(app, queId, 501L, notify, true, false, added);
        return added.get().message;
    }

    @Test
    public void queuesOfAnotherUsersPatientAreRefused() throws Exception {
        // Patient 503 belongs to another account, so the server refuses to list it.
        assertEquals("就诊人不存在", queues(503).message);
    }

    @Test
    public void aReminderCallsOnceWhenSoFewAreAhead() throws Exception {
        // A threshold of 0 people ahead is refused with a prompt to choose a count.
        assertEquals("请选择提前提醒的人数", add("Q6001", 0));
        add("Q6002", 3);
        // Q6002 is queued with a threshold of 3, but no record exists yet, so more than 3 people
        // are still ahead of it.
        QueueListRes far = queues(501).list.get(1);
        assertTrue(far.isQueued());
        assertNull(far.getNotifyRecord());

        add("Q6001", 3);
        // Q6001 with the same threshold produces a record at queue number 15, carrying the ring
        // and vibrate flags from add.
        QueueListRes due = queues(501).list.get(0);
        assertEquals(15, due.getNotifyRecord().getQueNo());
        assertTrue(due.getNotifyRecord().isRing());
        assertFalse(due.getNotifyRecord().isVibrate());
        // A second listing no longer shows that record, so each reminder fires only once.
        assertNull(queues(501).list.get(0).getNotifyRecord());
    }

    @Test
    public void aReminderThatIsNotSetCannotBeCancelled() throws Exception {
        Answer<Boolean> deleted = new Answer<>();
        QueueRequestManager.delQueueSetting(app, "Q6001", 501L, deleted);
        assertEquals("没有设置提醒", deleted.get().message);
    }
}
