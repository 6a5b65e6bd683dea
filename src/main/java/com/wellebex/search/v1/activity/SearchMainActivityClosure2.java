/*
 * Handles the reply to one main search and keeps the keyword it was sent with. Both callbacks
 * first compare that keyword with the activity's lastKey and ignore replies to older searches. A
 * reply with hits fills the shared popup, creating it and its click listener on first use, and
 * shows it below the search container. A reply with no hits dismisses the popup and shows a toast.
 */
package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;
import com.wellebex.search.v1.dialog.GlobalSearchResultPopupWindow;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;

import java.util.List;

class SearchMainActivityClosure2 implements IHttpRequestListener {
    final SearchMainActivity activity;
    final String keyWords;

    static {
        fixHelper.fixfunc(new int[]{3226, 3227, 3228});
    }

    SearchMainActivityClosure2(SearchMainActivity activity, String keyWords) {
        this.activity = activity;
        this.keyWords = keyWords;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        if (keyWords.equals(SearchMainActivity.access$100(activity))) {
            activity.showShortToast(errorMsg);
        }
    }

    /**
     * 只显示最后一次搜索的结果：分组显示在搜索栏下的弹出窗中，没有结果时提示
     */
    public void onSuccess(GlobalSearchV2Res response, List<GlobalSearchV2Res> responseList, String message) {
        if (!keyWords.equals(SearchMainActivity.access$100(activity))) {
            return;
        }
        List<GlobalSearchResultEntity> results = SearchMainActivity.access$400(activity, response);
        GlobalSearchResultPopupWindow popupWindow = SearchMainActivity.access$200(activity);
        // An empty result dismisses any popup left from an earlier search, so stale hits do not
        // stay on screen.
        if (results.isEmpty()) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            activity.showShortToast(activity.getString(R.string.wellebex_search_no_result));
            return;
        }
        if (popupWindow == null) {
            // The popup and its click listener are created only once; later replies only swap the
            // data.
            popupWindow = SearchMainActivity.access$202(activity, new GlobalSearchResultPopupWindow(activity));
            popupWindow.setListener(new SearchMainActivityClosure2x1(this));
        }
        popupWindow.updateDatas(results);
        // Shown only when it is hidden, so a new search while the popup is open just refreshes the
        // rows.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(SearchMainActivity.access$500(activity));
        }
    }

    @Override
    public void onSuccess(Object response, List responseList, String message) {
        // The untyped callback casts the reply to GlobalSearchV2Res and hands it to the typed
        // method.
        onSuccess((GlobalSearchV2Res) response, responseList, message);
    }
}
