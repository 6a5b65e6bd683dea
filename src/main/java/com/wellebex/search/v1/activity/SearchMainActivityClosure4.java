/*
 * Handles a tap on the clear-history row by asking for confirmation in a MaterialDialog. Only the
 * positive button is given work, done by SearchMainActivityClosure4x1, so the history changes only
 * when the user confirms.
 */
package com.wellebex.search.v1.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SearchMainActivityClosure4 extends OnClickEffectiveListener {
    final SearchMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3254, 1});
    }

    SearchMainActivityClosure4(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View v) {
        new MaterialDialog.Builder(activity)
                .content(R.string.wellebex_search_clear_history_confirm)
                .positiveText(R.string.wellebex_search_sure)
                .negativeText(R.string.wellebex_search_cancel)
                .callback(new SearchMainActivityClosure4x1(this))
                .show();
    }
}
