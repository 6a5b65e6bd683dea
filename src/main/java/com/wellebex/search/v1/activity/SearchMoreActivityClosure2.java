/*
 * Opens the tapped hit with SearchMainActivity.openResult, which picks the target screen from the
 * item's class; a null item is skipped.
 */
package com.wellebex.search.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SearchMoreActivityClosure2 implements AdapterView.OnItemClickListener {
    final SearchMoreActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6656, 1});
    }

    SearchMoreActivityClosure2(SearchMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item != null) {
            SearchMainActivity.openResult(activity, item);
        }
    }
}
