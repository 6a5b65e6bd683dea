/*
 * Listens on the search box and starts a search only for the keyboard's search action, passing the
 * box's full text. Returning true consumes that action; other actions return false, so their
 * default handling goes on.
 */
package com.wellebex.search.v1.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ali.fixHelper;

class SearchMainActivityClosure implements TextView.OnEditorActionListener {
    final SearchMainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3297, 1});
    }

    SearchMainActivityClosure(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        SearchMainActivity.access$000(activity, textView.getText().toString());
        return true;
    }
}
