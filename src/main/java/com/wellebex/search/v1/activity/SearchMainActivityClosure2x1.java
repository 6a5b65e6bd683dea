/*
 * Turns taps in the result popup into navigation. A doctor, office or dept hit goes to
 * SearchMainActivity.openResult with the activity as context, and a more tap opens
 * SearchMoreActivity for that one kind.
 */
package com.wellebex.search.v1.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.search.v1.listener.IGlobalSearchResultClickListener;

class SearchMainActivityClosure2x1 implements IGlobalSearchResultClickListener {
    final SearchMainActivityClosure2 requestListener;

    static {
        fixHelper.fixfunc(new int[]{3487, 3488, 3489, 3490});
    }

    SearchMainActivityClosure2x1(SearchMainActivityClosure2 requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onSelectDept(DeptSearchRes dept) {
        SearchMainActivity.openResult(requestListener.activity, dept);
    }

    @Override
    public void onSelectDoc(DocSearchRes doc) {
        SearchMainActivity.openResult(requestListener.activity, doc);
    }

    @Override
    public void onSelectOff(OffSearchRes off) {
        SearchMainActivity.openResult(requestListener.activity, off);
    }

    /**
     * 这一类的全部结果，分页
     */
    @Override
    public void onShowMore(MainRequestManager.GlobalSearchType searchType, String title) {
        // The type is sent as its type name string, and SearchMoreActivity maps it back by
        // comparing it with each GlobalSearchType's type name. The keyword and title travel under
        // the same keys that the more screen reads and saves.
        Intent intent = new Intent(requestListener.activity, SearchMoreActivity.class);
        intent.putExtra("searchKey", requestListener.keyWords);
        intent.putExtra("searchType", searchType.getTypeName());
        intent.putExtra("searchTitle", title);
        requestListener.activity.startActivity(intent);
    }
}
