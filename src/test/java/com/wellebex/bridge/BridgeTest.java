/*
 * Checks the bridge module from inside the app. Two route constants each start MainActivity as a
 * new task. A two-wheel MultiWheelDialog refills its second wheel through the adapters' onChanged
 * hook when the first wheel turns, and the OK button reports the chosen texts together with their
 * positions.
 */
package com.wellebex.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.wellebex.MainActivity;
import com.wellebex.R;
import com.wellebex.bridge.router.WellebexCardRechargeRouteConfig;
import com.wellebex.bridge.router.WellebexRealnameRouteConfig;
import com.wellebex.bridge.router.WellebexRoute;
import com.wellebex.bridge.wigdet.multiWheelDialog.MultiWheelDialog;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.bridge.wigdet.multiWheelDialog.listener.IWheelDialogSelectListener;
import com.wellebex.ui.wheel.AbstractWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Test
    public void theRoutesOpenTheHomeScreen() {
        // No activity is passed, so the start comes from a non-activity context, where Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        WellebexRoute.jump(WellebexCardRechargeRouteConfig.MAIN_CHANNEL_ACTIVITY, null);
        WellebexRoute.jump(WellebexRealnameRouteConfig.MAIN);
        for (int i = 0; i < 2; i++) {
            // getNextStartedActivity removes intents in the order they were started, so the loop
            // takes each jump once.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    /** A city wheel whose change refills the district wheel after it, as the app's adapters do. */
    static class AreaAdapter extends MultiWheelBaseAdapter<String> {
        private List<String> data;

        AreaAdapter(Context context, String... data) {
            super(context);
            this.data = Arrays.asList(data);
        }

        public List<String> getDataList() { return data; }

        /**
         * The list is replaced outright and then a change is signalled, so the wheel bound to this
         * adapter is told its items changed.
         */
        public void setDataList(List<String> dataList) { data = dataList; notifyDataChangedEvent(); }

        public int getItemsCount() { return data.size(); }

        protected CharSequence getItemText(int index) { return data.get(index); }

        /**
         * Only a change on wheel 0 reacts: position 0 gives two districts, any other position
         * gives three, and the second wheel goes back to 0 so that its index stays within the new
         * list.
         */
        public void onChanged(AbstractWheel wheel, int oldValue, int newValue, int childIndex,
                              List<MultiWheelBaseAdapter<String>> adapters, LinearLayout wheelLayout) {
            if (childIndex == 0) {
                adapters.get(1).setDataList(newValue == 0 ? List.of("东城", "西城") : List.of("黄浦", "徐汇", "静安"));
                ((AbstractWheel) wheelLayout.getChildAt(1)).setCurrentItem(0);
            }
        }
    }

    @Test
    public void turningTheFirstWheelRefillsTheNextAndOkReportsTheChoice() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<MultiWheelBaseAdapter<String>> adapters = new ArrayList<>();
        adapters.add(new AreaAdapter(activity, "北京", "上海"));
        adapters.add(new AreaAdapter(activity, "东城", "西城"));
        final List<String> chosen = new ArrayList<>();
        MultiWheelDialog<String> dialog = new MultiWheelDialog<>(activity, adapters, new IWheelDialogSelectListener() {
            @Override
            public void onConfirmed(String selectContent, String[] selectPositionIDs) {
                chosen.add(selectContent + " " + Arrays.toString(selectPositionIDs));
            }
        });
        dialog.show();
        // Runs work posted by show() so that the wheels are built before they are turned.
        shadowOf(getMainLooper()).idle();
        LinearLayout wheels = (LinearLayout) dialog.findViewById(R.id.multi_wheel_layout);
        ((AbstractWheel) wheels.getChildAt(0)).setCurrentItem(1);
        ((AbstractWheel) wheels.getChildAt(1)).setCurrentItem(2);
        // Turning wheel 0 to 1 has refilled wheel 1 with three districts and reset it, so index 2
        // is valid; OK then reports "上海 静安 [1, 2]", the texts joined by a space and the positions
        // as strings, and closes the dialog.
        dialog.findViewById(R.id.multi_wheel_ok).performClick();
        assertEquals(List.of("上海 静安 [1, 2]"), chosen);
        assertFalse(dialog.isShowing());
    }
}
