/*
 * Robolectric tests for the wiki article page and the list of my favourites, run against the
 * ServerTest server. open starts article 103 and waits until its title shows. Taps call the page's
 * onClickEffective directly. The favourite state is checked both on screen and by asking the
 * server through WikiRequestManager with an Answer, polling because the page saves it in the
 * background. The favourites list is checked by its row count and by the header text leaving
 * "正在刷新…".
 */
package com.wellebex.wiki.v1.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.wellebex.MainActivity;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.netbus.v1.manager.UserInfoProxyImpl;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticlePageListRes;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;
import com.wellebex.testing.Servers.Answer;
import com.wellebex.wiki.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WikiArticleDetailActivityTest extends ServerTest {

    private WikiArticleDetailActivity activity;

    private TextView text(int id) {
        return (TextView) activity.findViewById(id);
    }

    /** Opens article 103 (感冒) and waits until it shows. */
    private void open() throws InterruptedException {
        Intent intent = new Intent(app, WikiArticleDetailActivity.class)
                .putExtra(WikiArticleDetailActivity.EXTRA_ARTICLE_ID, 103L)
                .putExtra(WikiArticleDetailActivity.EXTRA_ARTICLE_NAME, "感冒");
        activity = Robolectric.buildActivity(WikiArticleDetailActivity.class, intent).setup().get();
        Servers.await(() -> text(R.id.wiki_article_detail_title).length() > 0);
    }

    /** A tap on a button of the page (its listener ignores taps too close to an earlier one). */
    private void click(int id) {
        // Calls the listener's onClickEffective directly with the view, instead of performing a
        // click on it.
        activity.shareViewBtnClickListener.onClickEffective(activity.findViewById(id));
    }

    /**
     * Asks the server whether article 103 is a favourite, independently of what the page shows.
     */
    private boolean isFavourite() throws InterruptedException {
        Answer<Boolean> fav = new Answer<>();
        WikiRequestManager.isFavArticle(app, 103, fav);
        return fav.get().result;
    }

    /** A tap on the favourite button, then waits until the server keeps the article as a favourite or not. */
    private void tapFavourite(boolean fav) throws InterruptedException {
        click(R.id.wiki_article_share_fav_btn);
        // Polls up to 100 times with 50 ms between tries (about 5 s); the assert after the loop
        // fails with the actual value if the state never arrived.
        for (int i = 0; i < 100 && isFavourite() != fav; i++) {
            Thread.sleep(50);
        }
        assertEquals(fav, isFavourite());
    }

    /** Opens the article again and waits until the favourite status read on load shows. */
    private void reopen(String status) throws InterruptedException {
        open();
        // contentEquals compares the shown CharSequence with the expected label without building a
        // String.
        Servers.await(() -> status.contentEquals(text(R.id.wiki_article_share_fav_text).getText()));
    }

    /** Waits until the list of my favourites has its answer and shows the rows. */
    private static void loaded(RefreshAndMoreListView list, int rows) throws InterruptedException {
        TextView header = (TextView) list.findViewById(R.id.base_refresh_header_text);
        // The list's count includes two rows beyond the data, so one favourite gives a count of 3,
        // and an empty list gives 2.
        Servers.await(() -> !"正在刷新…".contentEquals(header.getText()) && list.getCount() == rows + 2);
    }

    @Test
    public void theArticleIsShown() throws Exception {
        open();
        assertEquals("感冒", text(R.id.wiki_article_detail_title).getText().toString());
        assertTrue(text(R.id.wiki_article_detail_content).getText().toString().contains("多休息多喝水"));
        assertEquals("收藏", text(R.id.wiki_article_share_fav_text).getText().toString());
    }

    @Test
    public void aFavouriteNeedsALogin() throws Exception {
        open();
        // With no login, the favourite button opens the login screen instead of saving.
        click(R.id.wiki_article_share_fav_btn);
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFavouriteJoinsMyFavouritesWhenTheyShowAgain() throws Exception {
        Servers.login(app, "13800000001", "abc123");
        // The favourites screen loads its empty list first, so the later reload can be told apart
        // from it.
        ActivityController<MyWikiListActivity> my = Robolectric.buildActivity(MyWikiListActivity.class).setup();
        RefreshAndMoreListView list = (RefreshAndMoreListView) my.get().findViewById(R.id.my_wiki_lv_list);
        loaded(list, 0);
        open();
        tapFavourite(true);
        // Pausing and resuming makes the favourites list load again; the new row sits at position
        // 1, after the row at position 0.
        my.pause().resume();
        loaded(list, 1);
        WikiMyArticleListRes row = (WikiMyArticleListRes) list.getItemAtPosition(1);
        assertEquals("感冒", row.getTitle());
        assertEquals("常见疾病", row.getTopBoardName());
        reopen("已收藏");
    }

    @Test
    public void myFavouritesAskForALoginAndFollowIt() throws Exception {
        ActivityController<MyWikiListActivity> my = Robolectric.buildActivity(MyWikiListActivity.class).setup();
        // Without a login, the favourites screen starts the login screen, possibly after a reply,
        // hence the wait.
        Servers.await(() -> shadowOf(my.get()).peekNextStartedActivity() != null);
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity",
                shadowOf(my.get()).getNextStartedActivity().getComponent().getClassName());

        Servers.login(app, "13800000001", "abc123");
        Answer<Boolean> added = new Answer<>();
        WikiRequestManager.addFavArticle(app, 103, added);
        added.get();
        // A login notice makes the open list load the favourite added above; a logout notice then
        // finishes the screen.
        UserInfoProxyImpl.notifyUserStatus(true);
        loaded((RefreshAndMoreListView) my.get().findViewById(R.id.my_wiki_lv_list), 1);
        UserInfoProxyImpl.notifyUserStatus(false);
        assertTrue(my.get().isFinishing());
    }

    @Test
    public void unfavouriteLeavesMyFavourites() throws Exception {
        Servers.login(app, "13800000001", "abc123");
        open();
        tapFavourite(true);
        reopen("已收藏");
        tapFavourite(false);
        // After the second tap the label goes back to "收藏", and the server's page of favourites
        // reports a total of 0.
        Servers.await(() -> "收藏".contentEquals(text(R.id.wiki_article_share_fav_text).getText()));
        Answer<WikiMyArticlePageListRes> mine = new Answer<>();
        WikiRequestManager.getMyArticlePageListRes(app, 1, 10, mine);
        assertEquals(0, mine.get().result.getTotal());
    }

    @Test
    public void theChosenFontSizeApplies() throws Exception {
        open();
        click(R.id.wiki_article_share_font_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.wiki_font_set_group)).check(4);
        assertTrue(!dialog.isShowing());
        // The expected size is 22 sp converted to pixels with the device's display metrics,
        // compared within 0.01.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, activity.getResources().getDisplayMetrics());
        assertEquals(px, text(R.id.wiki_article_detail_content).getTextSize(), 0.01);
    }

    @Test
    public void shareOpensTheShareSheetWithTheArticle() throws Exception {
        open();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.wellebex_tool_bar);
        toolbar.getMenu().performIdentifierAction(R.id.wiki_menu_share, 0);
        // The share board appears only after the menu action has been handled, so the test waits
        // for a showing dialog.
        Servers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.wellebex.umeng.R.id.wellebex_socialize_sms).performClick();
        // The chooser wraps the send intent; its subject is the article name and its text is the
        // article summary.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("感冒", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("病毒引起的上呼吸道感染", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theLaunchersMenuOpensMyFavourites() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.wellebex_tool_bar);
        // The launcher's menu item starts the favourites screen directly.
        toolbar.getMenu().performIdentifierAction(R.id.wellebex_main_menu_my_wiki, 0);
        assertEquals(MyWikiListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
