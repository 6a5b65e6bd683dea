/*
 * Receives the reply to one page request started by MyWikiListActivity.loadData and passes it to
 * the activity's PagedListDataModel. On success it passes the page's articles and total count,
 * along with the isRefresh flag captured when the request was made. On failure it calls loadFail
 * and then shows the server message as a toast.
 */
package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticlePageListRes;

import java.util.List;

class MyWikiListActivityClosure3
  implements IHttpRequestListener<WikiMyArticlePageListRes>
{
  final MyWikiListActivity activity;
  final boolean isRefresh;

  static {
    fixHelper.fixfunc(new int[]{9120, 9121, 9122});
  }

  MyWikiListActivityClosure3(MyWikiListActivity activity, boolean isRefresh) {
    this.activity = activity;
    this.isRefresh = isRefresh;
  }

  @Override
  public void onFail(String type, String msg) {
    MyWikiListActivity.access$000(activity).loadFail();
    activity.showShortToast(msg);
  }

  @Override
  public void onSuccess(WikiMyArticlePageListRes response, List<WikiMyArticlePageListRes> httpJsonResultList, String httpResult) {
    MyWikiListActivity.access$000(activity).loadMoreData(isRefresh, response.getKnowleggeVoList(), response.getTotal());
  }
}
