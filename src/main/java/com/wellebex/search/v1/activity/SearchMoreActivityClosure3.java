package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;

import java.util.List;

class SearchMoreActivityClosure3 implements IHttpRequestListener {
    final SearchMoreActivity activity;
    final boolean isRefresh;

    // Native method bodies are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{6718, 6719, 6720});
    }

    SearchMoreActivityClosure3(SearchMoreActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    public native void onSuccess(GlobalSearchV2Res response, List<GlobalSearchV2Res> responseList, String flag);

    @Override
    public native void onSuccess(Object response, List responseList, String flag);
}
