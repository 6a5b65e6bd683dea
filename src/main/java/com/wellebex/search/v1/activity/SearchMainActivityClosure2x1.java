package com.wellebex.search.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.search.v1.listener.IGlobalSearchResultClickListener;

class SearchMainActivityClosure2x1 implements IGlobalSearchResultClickListener {
    final SearchMainActivityClosure2 requestListener;

    // Native method bodies are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{3487, 3488, 3489, 3490});
    }

    SearchMainActivityClosure2x1(SearchMainActivityClosure2 requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public native void onSelectDept(DeptSearchRes dept);

    @Override
    public native void onSelectDoc(DocSearchRes doc);

    @Override
    public native void onSelectOff(OffSearchRes off);

    @Override
    public native void onShowMore(MainRequestManager.GlobalSearchType searchType, String title);
}
