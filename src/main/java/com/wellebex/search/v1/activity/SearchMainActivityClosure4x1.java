/*
 * On confirmation, removes the stored history key and rebuilds the history rows. With nothing
 * stored, the history reads back empty, so the history area is hidden.
 */
package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wellebex.base.util.SharedPreferencesUtil;

class SearchMainActivityClosure4x1 extends MaterialDialog.ButtonCallback {
    final SearchMainActivityClosure4 clickListener;

    static {
        fixHelper.fixfunc(new int[]{8541, 1});
    }

    SearchMainActivityClosure4x1(SearchMainActivityClosure4 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        SharedPreferencesUtil.clearXmlDataByKey(SearchMainActivity.SEARCH_HISTORY_KEY);
        SearchMainActivity.access$600(clickListener.activity);
    }
}
