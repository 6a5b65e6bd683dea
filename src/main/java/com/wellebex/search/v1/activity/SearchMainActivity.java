/*
 * Runs the global search screen. The keyboard's search key or a tap on a history row calls
 * searchInfoByKeyWord, which stores the keyword at the front of a history list kept as a JSON
 * array in shared preferences, redraws the history rows and requests the first searchResultNum
 * hits of each kind. The response listener shows only a reply whose keyword still equals lastKey.
 * It groups doctor, section and dept hits from parseSearchResult in a drop-down popup that is
 * created once and then reused. Picking a hit goes through openResult, and initLayout must set the
 * two limits before any search runs.
 */
package com.wellebex.search.v1.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.util.SharedPreferencesUtil;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;
import com.wellebex.search.v1.dialog.GlobalSearchResultPopupWindow;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.ui.edittext.CustomEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局搜索：输入关键字后按键盘的搜索键，结果按医生、科室、学科分组显示在弹出窗中；搜索历史可清除
 */
public class SearchMainActivity extends WellebexBaseActivity {

    /** 搜索历史（JSON 数组，最近的在前）在 wellebexCache 中的键 */
    static final String SEARCH_HISTORY_KEY = "searchHistory";
    /** 医生主页与科室医生列表（doctor、office 包）的类名 */
    static final String DOC_DETAIL_ACTIVITY = "com.wellebex.doctor.v1.activity.DocDetailActivity";
    /**
     * Both routes are passed by class name to IntentUtils.startActivity, so a renamed target class
     * must also be changed here.
     */
    static final String OFFICE_DOC_LIST_ACTIVITY = "com.wellebex.office.v1.activity.OfficeDocListActivity";

    /**
     * Page size of the main search request, so each kind is asked for at most this many hits; set
     * to 3 in initLayout and zero before that.
     */
    private int searchResultNum;
    /**
     * Most keywords kept in history; set to 10 in initLayout. A search made while it is still zero
     * would trim the history to nothing.
     */
    private int historyNum;
    /**
     * Keyword of the most recent request. Replies for any other keyword are dropped, so a slow
     * reply to an earlier search cannot replace newer results.
     */
    private String lastKey = null;
    /**
     * Null until the first reply with hits; after that the same popup is reused for later
     * searches.
     */
    private GlobalSearchResultPopupWindow mPopupWindow;
    @InjectView
    private CustomEditText searchEtKeyWord;
    @InjectView
    private TextView searchTvCancel;
    @InjectView
    private View searchContainer;
    @InjectView
    private View searchRlContainer;
    @InjectView
    private LinearLayout searchContainerHistory;

    /**
     * Cancel button handler; it goes through the overridden finish, which also dismisses the popup
     * and hides the keyboard.
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{3207, 1});
        }

        @Override
        public void onClickEffective(View view) {
            finish();
        }
    };

    static {
        fixHelper.fixfunc(new int[]{626, 627, 628, 629, 630, 631});
    }

    /**
     * Static accessors used by the listener classes in this package to reach private members; each
     * one only forwards a call or reads or writes one field, and the setters return the value
     * written.
     */
    static void access$000(SearchMainActivity activity, String keyWord) {
        activity.searchInfoByKeyWord(keyWord);
    }

    static String access$100(SearchMainActivity activity) {
        return activity.lastKey;
    }

    static String access$102(SearchMainActivity activity, String key) {
        activity.lastKey = key;
        return key;
    }

    static GlobalSearchResultPopupWindow access$200(SearchMainActivity activity) {
        return activity.mPopupWindow;
    }

    static GlobalSearchResultPopupWindow access$202(SearchMainActivity activity, GlobalSearchResultPopupWindow popupWindow) {
        activity.mPopupWindow = popupWindow;
        return popupWindow;
    }

    static int access$300(SearchMainActivity activity) {
        return activity.searchResultNum;
    }

    static List access$400(SearchMainActivity activity, GlobalSearchV2Res result) {
        return activity.parseSearchResult(result);
    }

    static View access$500(SearchMainActivity activity) {
        return activity.searchContainer;
    }

    static void access$600(SearchMainActivity activity) {
        activity.initSearchHistoryView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_search_main_activity;
    }

    /**
     * Parses the stored JSON array. When nothing is stored, or the text parses to null, a new
     * empty ArrayList is returned, so callers can add to the result without a null check.
     */
    private List<String> getSearchHistory() {
        List<String> history = JSON.parseArray(SharedPreferencesUtil.getXmlStringData(SEARCH_HISTORY_KEY), String.class);
        return history == null ? new ArrayList<String>() : history;
    }

    /**
     * 搜索历史：每条一行，点击再搜索；最后一行清除历史。没有历史时隐藏
     */
    private void initSearchHistoryView() {
        List<String> history = getSearchHistory();
        // Clearing first keeps repeated calls from stacking a second copy of every row.
        searchContainerHistory.removeAllViews();
        // An empty history hides the whole area, including the clear row added below.
        searchRlContainer.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (String key : history) {
            TextView row = (TextView) inflater.inflate(R.layout.wellebex_search_history_item, searchContainerHistory, false);
            row.setText(key);
            // Each row gets its own listener, which re-runs the search with the row's text.
            row.setOnClickListener(new SearchMainActivityClosure5(this));
            searchContainerHistory.addView(row);
        }
        // The clear row reuses the item layout and is always the last child.
        TextView clear = (TextView) inflater.inflate(R.layout.wellebex_search_history_item, searchContainerHistory, false);
        clear.setText(R.string.wellebex_search_clear_history);
        clear.setOnClickListener(new SearchMainActivityClosure4(this));
        searchContainerHistory.addView(clear);
    }

    /**
     * 回复中有结果的每类一组：医生、科室、学科
     */
    private List<GlobalSearchResultEntity> parseSearchResult(GlobalSearchV2Res result) {
        // Groups are built in the fixed order doctor, section, dept. A kind is skipped when its
        // part of the reply is null or its list is null or empty, so a reply with no hits gives an
        // empty list, which the caller treats as no result.
        List<GlobalSearchResultEntity> entities = new ArrayList<GlobalSearchResultEntity>();
        if (result.getDoctor() != null && result.getDoctor().getList() != null && !result.getDoctor().getList().isEmpty()) {
            // The group keeps the reply's total next to the shown list, and the adapter shows a
            // more link when the total exceeds the list size; for example, a total of 8 with 3
            // rows.
            entities.add(new GlobalSearchResultEntity(MainRequestManager.GlobalSearchType.Doc, getString(R.string.wellebex_search_title_doc),
                    result.getDoctor().getTotal(), result.getDoctor().getList()));
        }
        if (result.getSection() != null && result.getSection().getList() != null && !result.getSection().getList().isEmpty()) {
            entities.add(new GlobalSearchResultEntity(MainRequestManager.GlobalSearchType.Section, getString(R.string.wellebex_search_title_section),
                    result.getSection().getTotal(), result.getSection().getList()));
        }
        if (result.getDept() != null && result.getDept().getList() != null && !result.getDept().getList().isEmpty()) {
            entities.add(new GlobalSearchResultEntity(MainRequestManager.GlobalSearchType.Dept, getString(R.string.wellebex_search_title_dept),
                    result.getDept().getTotal(), result.getDept().getList()));
        }
        return entities;
    }

    /**
     * 记入搜索历史，搜索每类的前 searchResultNum 条
     */
    private void searchInfoByKeyWord(String keyWord) {
        // Trimming makes "  heart " and "heart" the same stored and searched key; blank input only
        // shows a toast.
        String key = keyWord.trim();
        if (key.length() == 0) {
            showShortToast(getString(R.string.wellebex_search_key_empty));
            return;
        }
        // When the search came from a history row, the box holds other text, so the key is written
        // in and the cursor is moved to its end.
        if (!key.equals(searchEtKeyWord.getText().toString())) {
            searchEtKeyWord.setText(key);
            searchEtKeyWord.setSelection(key.length());
        }
        // Moves the key to the front without duplicates and caps the list. With history [a, b, c],
        // a search for b gives [b, a, c]; with 10 entries, a new key makes 11 and the oldest is
        // dropped.
        List<String> history = getSearchHistory();
        history.remove(key);
        history.add(0, key);
        while (history.size() > historyNum) {
            history.remove(history.size() - 1);
        }
        // Saved before the request is sent, so the keyword stays in history even if the search
        // fails.
        SharedPreferencesUtil.setData(SEARCH_HISTORY_KEY, JSON.toJSONString(history));
        initSearchHistoryView();
        // Set before the request so that its listener, which holds the same key, matches lastKey
        // when the reply arrives.
        lastKey = key;
        // Asks for page 1 with searchResultNum items and null as the type; the listener keeps key
        // so it can check that this is still the latest search.
        MainRequestManager.getGlobalSearchV2ResultRes(this, key, 1, searchResultNum, null, new SearchMainActivityClosure2(this, key));
    }

    /**
     * 打开一条结果：医生主页，科室或学科的医生列表
     */
    static void openResult(Context context, Object item) {
        // Static so the more-results screen can use it too; it picks the target from the runtime
        // class of item. Any item that is neither a DocSearchRes nor an OffSearchRes is cast to
        // DeptSearchRes, so any other type throws ClassCastException.
        Bundle bundle = new Bundle();
        // Office and dept hits both open the doctor list; only a doctor hit replaces this route.
        String route = OFFICE_DOC_LIST_ACTIVITY;
        if (item instanceof DocSearchRes) {
            DocSearchRes doc = (DocSearchRes) item;
            route = DOC_DETAIL_ACTIVITY;
            bundle.putLong("docId", doc.getDocId());
            bundle.putString("docName", doc.getDocName());
            bundle.putString("docTitle", doc.getTitleShown());
            bundle.putString("docGoodAt", doc.getGoodAt());
            bundle.putString("docPhoto", doc.getHeadPhoto());
            bundle.putLong("sectionId", doc.getSectId());
            bundle.putString("sectionName", doc.getSectName());
        } else if (item instanceof OffSearchRes) {
            // An office hit opens the list by section and district with ExpertIsFromNavi false; a
            // dept hit passes its id and name with the flag set to true.
            bundle.putLong("ExpertSectionId", ((OffSearchRes) item).getSectId());
            bundle.putLong("DutyOfficeHosAreaId", ((OffSearchRes) item).getHosDistId());
            bundle.putBoolean("ExpertIsFromNavi", false);
        } else {
            bundle.putLong("searchDept", ((DeptSearchRes) item).getDeptId());
            bundle.putString("searchDeptName", ((DeptSearchRes) item).getDeptName());
            bundle.putBoolean("ExpertIsFromNavi", true);
        }
        IntentUtils.startActivity(context, route, bundle);
    }

    @Override
    public void finish() {
        // The popup is shown over this activity's window, so it is dismissed before the activity
        // finishes; the soft keyboard is hidden as well.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchEtKeyWord.getWindowToken(), 0);
        super.finish();
    }

    @Override
    protected void initLayout() {
        // Both limits are set before the listeners are attached, so no search can start with them
        // still at zero.
        searchResultNum = 3;
        historyNum = 10;
        searchEtKeyWord.setOnEditorActionListener(new SearchMainActivityClosure(this));
        searchTvCancel.setOnClickListener(viewOnClickListener);
        initSearchHistoryView();
    }
}
