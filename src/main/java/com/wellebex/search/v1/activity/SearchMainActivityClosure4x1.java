package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.afollestad.materialdialogs.MaterialDialog;

class SearchMainActivityClosure4x1 extends MaterialDialog.ButtonCallback {
    final SearchMainActivityClosure4 clickListener;

    // Native method bodies are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8541, 1});
    }

    SearchMainActivityClosure4x1(SearchMainActivityClosure4 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public native void onPositive(MaterialDialog dialog);
}
