/*
 * Tests UserSettingRequestManager's push settings. It shows that the hospital set and the cloud
 * (Yun) set are stored separately, each with its own id. It also shows that an unauthenticated
 * settings request fails with code 401 without starting any screen.
 */
package com.wellebex.netbus.v1.request;

import android.app.Application;

import com.wellebex.netbus.v1.response.user.UserPushSetRes;
import com.wellebex.server.HospitalServer;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;
import com.wellebex.testing.Servers.Answer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserSettingRequestManagerTest extends ServerTest {

    @Test
    public void pushSettingsOfTheHospitalAndOfTheCloudAreKeptApart() throws Exception {
        Servers.login(app, "13800000001", "abc123");
        Answer<UserPushSetRes> hospital = new Answer<>();
        UserSettingRequestManager.getUserSettingRes(app, true, hospital);
        // The hospital set starts with app_visible_down 1, and its id is reused for saving.
        assertEquals(1, hospital.get().result.getApp_visible_down());
        Answer<Boolean> saved = new Answer<>();
        UserSettingRequestManager.saveUserSettingRes(app, hospital.result.getId(), 0, saved);
        assertEquals(Boolean.TRUE, saved.get().result);

        Answer<UserPushSetRes> again = new Answer<>();
        UserSettingRequestManager.getUserSettingRes(app, true, again);
        // Saving keeps the same id and changes only the value, from 1 to 0.
        assertEquals(0, again.get().result.getApp_visible_down());
        assertEquals(hospital.result.getId(), again.result.getId());
        Answer<UserPushSetRes> cloud = new Answer<>();
        UserSettingRequestManager.getYunUserSettingRes(app, true, cloud);
        // The cloud set still reads 1, so saving the hospital set did not touch it.
        assertEquals(1, cloud.get().result.getApp_visible_down());
        Answer<Boolean> wrongSet = new Answer<>();
        // The hospital set's id is unknown to the cloud store, so the save is refused as a missing
        // setting.
        UserSettingRequestManager.saveYunUserSettingRes(app, hospital.result.getId(), 0, wrongSet);
        assertEquals("设置不存在", wrongSet.get().message);
    }

    @Test
    public void settingsWithoutALoginGetTheSessionKindQuietly() throws Exception {
        Answer<UserPushSetRes> settings = new Answer<>();
        UserSettingRequestManager.getUserSettingRes(app, true, settings);
        // Without a login the request ends with 401, and no activity is started in response.
        assertEquals("401", settings.get().code);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
