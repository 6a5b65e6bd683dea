package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.main.GlobalSearchV2Res;

import java.util.List;

class SearchMainActivityClosure2 implements IHttpRequestListener {
    final SearchMainActivity activity;
    final String keyWords;

    // Native method bodies are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{3226, 3227, 3228});
    }

    SearchMainActivityClosure2(SearchMainActivity activity, String keyWords) {
        this.activity = activity;
        this.keyWords = keyWords;
    }

    @Override
    public native void onFail(String errorCode, String errorMsg);

    public native void onSuccess(GlobalSearchV2Res response, List<GlobalSearchV2Res> responseList, String flag);

    @Override
    public native void onSuccess(Object response, List responseList, String flag);
}
