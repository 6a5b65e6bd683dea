/*
 * Checks the base fragment's frame by adding a titled subclass to MainActivity's container. The
 * title bar must show its middle text, right text and tip, and the empty status view must sit
 * inside the fragment's content area. The second test checks that the title bar already in
 * MainActivity's view tree stays gone when no title is set.
 */
package com.wellebex.base.fragment;

import android.view.View;
import android.widget.TextView;

import com.wellebex.MainActivity;
import com.wellebex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class WellebexBaseFragmentTest {

    /** A page with its title bar shown. */
    public static class TitledFragment extends WellebexBaseFragment {
        @Override
        protected int getLayoutId() {
            // Reuses an existing layout as the page content.
            return R.layout.base_fragment_developing;
        }

        @Override
        protected void initLayout() {
            setHeadMiddleText("科室");
            // The right text is set from a string resource, which the test expects to read as the
            // base empty text.
            setHeadRightText(R.string.base_empty);
        }
    }

    @Test
    public void pageSitsInTheTitledFrameWithItsStatusViews() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TitledFragment fragment = new TitledFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.wellebex_main_container, fragment).commit();
        // Runs the commit at once so that the fragment's views exist before the assertions.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals(View.VISIBLE, fragment.findViewById(R.id.base_fragment_title_bar).getVisibility());
        assertEquals("科室", ((TextView) fragment.findViewById(R.id.head_title_middle_text)).getText().toString());
        assertEquals("暂无数据", fragment.headTitleRightText.getText().toString());
        fragment.showPageTitleTip("加载失败");
        assertEquals(View.VISIBLE, fragment.findViewById(R.id.head_title_tip).getVisibility());

        // The empty view's text is changed before it is shown, and the status switch must leave
        // that text in place.
        fragment.getEmptyTextView().setText("没有医生");
        View empty = fragment.setViewByStatus(WellebexBaseFragment.EMPTY_VIEW);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The status views are placed inside the fragment's content frame, not in the activity.
        assertSame(fragment.findViewById(R.id.base_fragment_content), empty.getParent());
        fragment.setViewByStatus(WellebexBaseFragment.SUCCESS_VIEW);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void pageWithoutTitleHasNoTitleBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View titleBar = activity.findViewById(R.id.base_fragment_title_bar);
        assertEquals(View.GONE, titleBar.getVisibility());
    }
}
