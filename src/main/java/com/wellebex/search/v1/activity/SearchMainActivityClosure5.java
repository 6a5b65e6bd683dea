/*
 * Re-runs the search with a history row's text; the search then moves that keyword to the top of
 * the history and rebuilds the rows.
 */
package com.wellebex.search.v1.activity;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SearchMainActivityClosure5 extends OnClickEffectiveListener {
    final SearchMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3252, 1});
    }

    SearchMainActivityClosure5(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View v) {
        SearchMainActivity.access$000(activity, ((TextView) v).getText().toString());
    }
}
