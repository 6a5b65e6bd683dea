/*
 * Handles the article list reply, and both paths end the progress indicator first. On failure it
 * shows the fail view with a retry click; a null response shows the empty view instead. Otherwise
 * it stores the categories, first page and total before initWikiArticleList builds the adapter
 * that reads them, and shows the success view last.
 */
package com.wellebex.wiki.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiArticleListRes;

import java.util.List;

class WikiArticleListActivityClosure
  implements IHttpRequestListener<WikiArticleListRes>
{
  final WikiArticleListActivity activity;

  static {
    fixHelper.fixfunc(new int[]{3897, 3898, 3899});
  }

  WikiArticleListActivityClosure(WikiArticleListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String type, String msg) {
    WikiArticleListActivity.access$900(activity);
    View failView = WikiArticleListActivity.access$1200(activity, WikiArticleListActivity.access$1100());
    failView.setOnClickListener(new WikiArticleListActivityClosure1x1(this));
  }

  @Override
  public void onSuccess(WikiArticleListRes response, List<WikiArticleListRes> httpJsonResultList, String httpResult) {
    WikiArticleListActivity.access$000(activity);
    if (response == null) {
      WikiArticleListActivity.access$200(activity, WikiArticleListActivity.access$100());
      return;
    }
    // These three fields must be set before access$600 runs, because the adapter's getCount and
    // getItem read them.
    WikiArticleListActivity.access$302(activity, response.getCfgMetadataVOList());
    WikiArticleListActivity.access$402(activity, response.getKnowleggeVoList());
    WikiArticleListActivity.access$502(activity, response.getTotal());
    WikiArticleListActivity.access$600(activity);
    WikiArticleListActivity.access$800(activity, WikiArticleListActivity.access$700());
  }
}
