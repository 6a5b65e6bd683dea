/*
 * Tests the global search screen against the test server. It covers opening the screen from the
 * home menu, the grouped result popup, blank and failed searches, where each kind of row leads,
 * the per-type more page with paging, and the kept search history. type() fills the box and fires
 * the keyboard's search action. search() then waits for the popup read through access$200 and
 * returns its list. rows() flattens each adapter row into its texts so a whole list compares as
 * one string. The helpers read the activity field, so open() runs first.
 */
package com.wellebex.search.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wellebex.MainActivity;
import com.wellebex.R;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.office.v1.activity.OfficeDocListActivity;
import com.wellebex.server.HospitalServer;
import com.wellebex.testing.Screens;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchMainActivityTest extends ServerTest {

    /**
     * Set by open() and replaced in the history test. Every helper reads it.
     */
    private SearchMainActivity activity;

    private SearchMainActivity open() {
        return activity = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
    }

    /** Types the key word and presses the keyboard's search key. */
    private void type(String keyWord) {
        EditText edit = (EditText) activity.findViewById(R.id.search_et_key_word);
        edit.setText(keyWord);
        // Firing the search editor action is what starts the search, as the keyboard's key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Searches and waits for the results. */
    private ListView search(String keyWord) throws InterruptedException {
        type(keyWord);
        // The object read through access$200 is null after a blank or failed search, as later
        // tests check, so both conditions are needed.
        Servers.await(() -> SearchMainActivity.access$200(activity) != null && SearchMainActivity.access$200(activity).isShowing());
        // The popup's content view is the result list itself.
        return (ListView) SearchMainActivity.access$200(activity).getContentView();
    }

    /** Clicks as the user does, however soon after the last click of an earlier test. */
    private static void click(View view) {
        ((OnClickEffectiveListener) shadowOf(view).getOnClickListener()).onClickEffective(view);
    }

    /** The texts of each row of the list, headers included. */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no recycled view builds a fresh row, so header rows, with their more
            // link when shown, are compared too.
            out.append(Screens.texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return out.toString();
    }

    @Test
    public void theHomePagesMenuOpensTheSearch() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Toolbar) home.findViewById(R.id.wellebex_tool_bar)).getMenu().performIdentifierAction(R.id.wellebex_main_menu_search, 0);
        assertEquals(SearchMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSearchShowsDoctorsSectionsAndDepartmentsEachWithMoreWhenTheyHaveMore() throws Exception {
        open();
        // Each part with matches becomes a section: a header, with a more link only when that part
        // has more matches than shown, then its rows. The third part's header has no more link.
        assertEquals("[医生, 更多]\n[王建国, 主任医师, 心血管内科, 高血压、心力衰竭]\n[李心怡, 副主任医师, 心血管内科, 冠心病介入治疗]\n"
                + "[张明, 主治医师, 消化内科, 胃镜、胃溃疡]\n[科室, 更多]\n[心血管内科, 高血压、冠心病、心律失常]\n"
                + "[消化内科, 胃炎、胃溃疡、肝病]\n[普外科, 甲状腺、乳腺、疝气]\n[学科]\n[内科]\n[外科]\n[儿科]\n", rows(search("科")));
    }

    @Test
    public void onlyThePartsWithResultsBecomeSections() throws Exception {
        open();
        // A word matching only doctors yields a single doctor section with no more link.
        assertEquals("[医生]\n[王建国, 主任医师, 心血管内科, 高血压、心力衰竭]\n[王丽, 住院医师, 小儿内科, 小儿腹泻]\n", rows(search("王")));
        type("无此人");
        // Waits for the popup left over from the previous search to hide.
        Servers.await(() -> !SearchMainActivity.access$200(activity).isShowing());
        assertEquals("没有找到相关结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyKeyWordIsNotSearchedNorKept() {
        open();
        type("  ");
        // Whitespace-only input is refused on the main thread, so idling the looper is enough
        // before checking.
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(SearchMainActivity.access$200(activity));
        // Nor is it kept: the history container stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.search_rl_container).getVisibility());
    }

    @Test
    public void withoutAnAnswerBothPagesSaySo() throws Exception {
        // Stopping the server makes requests fail, exercising the error path of both the main page
        // and the more page.
        server.stop();
        open();
        type("心");
        Servers.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络不给力，请检查网络设置", ShadowToast.getTextOfLatestToast());
        assertNull(SearchMainActivity.access$200(activity));
        ShadowToast.reset();
        SearchMoreActivity page = Robolectric.buildActivity(SearchMoreActivity.class, new Intent(app, SearchMoreActivity.class)
                .putExtra("searchKey", "心").putExtra("searchType", "doctor")).setup().get();
        Servers.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The object read through access$400 must report zero entries after the failed load.
        assertEquals(0, SearchMoreActivity.access$400(page).getCount());
    }

    @Test
    public void aResultOpensTheDoctorsPageOrTheDoctorsOfTheSectionOrTheDepartment() throws Exception {
        open();
        ListView list = search("心");
        // Position 1 is the first row after the doctor header and opens that doctor's page with id
        // and name.
        list.performItemClick(null, 1, 0);
        Intent doctor = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.wellebex.doctor.v1.activity.DocDetailActivity", doctor.getComponent().getClassName());
        assertEquals(101, doctor.getLongExtra("docId", 0));
        assertEquals("王建国", doctor.getStringExtra("docName"));
        // Position 4 opens the doctor list of a section by its id, marked as not coming from
        // navigation.
        list.performItemClick(null, 4, 0);
        Intent section = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.wellebex.office.v1.activity.OfficeDocListActivity", section.getComponent().getClassName());
        assertEquals(11, section.getLongExtra("ExpertSectionId", 0));
        assertFalse(section.getBooleanExtra("ExpertIsFromNavi", true));

        ListView depts = search("内科");
        // The last two rows are the third part's header and its single entry, so count - 1 is that
        // entry.
        Servers.await(() -> rows(depts).endsWith("[学科]\n[内科]\n"));
        depts.performItemClick(null, depts.getCount() - 1, 0);
        // The department's doctor list is built from the intent the click started.
        OfficeDocListActivity dept = Robolectric.buildActivity(OfficeDocListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView doctors = (ListView) dept.findViewById(R.id.expert_list_lv);
        CustomSpinnper filter = (CustomSpinnper) dept.findViewById(R.id.off_expert_spn_dept);
        // Waits both for the doctors and for the department filter to settle on a key. The three
        // doctors sit at positions 1 to 3.
        Servers.await(() -> doctors.getAdapter().getCount() == 5 && filter.getSelectedKey() != null);
        assertEquals("[王建国, 李心怡, 张明]", Arrays.toString(new Object[]{((HosDoctorListPageDocRes) doctors.getItemAtPosition(1)).getName(),
                ((HosDoctorListPageDocRes) doctors.getItemAtPosition(2)).getName(), ((HosDoctorListPageDocRes) doctors.getItemAtPosition(3)).getName()}));
        // The filter is preset to the department that was clicked.
        assertEquals("内科", filter.getText().toString());
    }

    @Test
    public void moreShowsAllResultsOfTheTypePageByPage() throws Exception {
        // Reaches into the server's private JSON data to add five copies of the third doctor with
        // ids 200 to 204. This gives the doctor part more than one page.
        Field data = HospitalServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JSONArray doctors = ((JSONObject) data.get(server)).getJSONArray("doctors");
        for (int i = 0; i < 5; i++) {
            // Copying through toString gives a new object, so changing docId leaves the original
            // untouched.
            doctors.put(new JSONObject(doctors.getJSONObject(2).toString()).put("docId", 200 + i));
        }
        open();
        ListView popup = search("科");
        // Row 0 is the doctor header. Its more link opens the more page for that type and key
        // word.
        click(popup.getAdapter().getView(0, null, popup).findViewById(R.id.global_search_result_tv_more));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals("科", more.getStringExtra("searchKey"));
        assertEquals("doctor", more.getStringExtra("searchType"));

        SearchMoreActivity page = Robolectric.buildActivity(SearchMoreActivity.class, more).setup().get();
        RefreshAndMoreListView list = (RefreshAndMoreListView) page.findViewById(R.id.search_lv_result);
        // The first page holds 10 entries. Loading more brings the count to 12 and ends the
        // paging.
        Servers.await(() -> SearchMoreActivity.access$400(page).getCount() == 10);
        assertEquals("医生", ((Toolbar) page.findViewById(R.id.wellebex_tool_bar)).getTitle());
        SearchMoreActivity.access$300(page).loadMoreData();
        Servers.await(() -> SearchMoreActivity.access$400(page).getCount() == 12);
        assertFalse(SearchMoreActivity.access$300(page).hasMore());
        assertEquals(Arrays.asList("张明", "主治医师", "消化内科", "胃镜、胃溃疡"),
                Screens.texts(list.getAdapter().getView(12, null, list)));
        list.performItemClick(null, 12, 0);
        assertEquals(204, shadowOf(page).getNextStartedActivity().getLongExtra("docId", 0));
    }

    @Test
    public void historyIsKeptAndClearedAfterTheConfirm() throws Exception {
        open();
        search("心");
        search("科");
        // A freshly built activity must read the kept history back, most recent first, followed by
        // the clear entry.
        activity = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        ViewGroup history = (ViewGroup) activity.findViewById(R.id.search_container_history);
        assertEquals(Arrays.asList("科", "心", "清除搜索历史"), Screens.texts(history));
        click(history.getChildAt(2));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("确定清除搜索历史？", "取消", "确定"), Screens.texts(dialog.getWindow().getDecorView()));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The clear runs after the dialog's positive button, and idling lets it finish before the
        // checks.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.search_rl_container).getVisibility());
        // Only the clear entry remains, and the container is hidden.
        assertEquals(List.of("清除搜索历史"), Screens.texts(history));
    }
}
