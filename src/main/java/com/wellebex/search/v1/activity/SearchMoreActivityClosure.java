/*
 * Creates one GlobalSearchResultViewHolder per row and hands it the type enum and avatar options
 * read from the activity. Both are set before the adapter exists, so neither is null here.
 */
package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.search.v1.viewholder.GlobalSearchResultViewHolder;

class SearchMoreActivityClosure implements ViewHolderCreator<Object> {
    final SearchMoreActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6660, 1});
    }

    SearchMoreActivityClosure(SearchMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolderBase<Object> createViewHolder(int position) {
        return new GlobalSearchResultViewHolder(SearchMoreActivity.access$100(activity), SearchMoreActivity.access$000(activity));
    }
}
