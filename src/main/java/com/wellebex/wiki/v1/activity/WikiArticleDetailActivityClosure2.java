/*
 * Handles the article detail reply, and both paths end the progress indicator first. On failure it
 * shows the fail view and turns it into a retry button that requests the article again. A null
 * response shows the empty view instead. Otherwise it shows the success view, the config renders
 * the article, and the favourite state is fetched when an access token exists or set to
 * unfavourited when there is none.
 */
package com.wellebex.wiki.v1.activity;

import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDetailRes;

import java.util.List;

class WikiArticleDetailActivityClosure2
  implements IHttpRequestListener<WikiArticleDetailRes>
{
  final WikiArticleDetailActivity activity;

  static {
    fixHelper.fixfunc(new int[]{386, 387, 388});
  }

  WikiArticleDetailActivityClosure2(WikiArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String type, String msg) {
    WikiArticleDetailActivity.access$1400(activity);
    // The view returned for the fail status receives the retry click listener.
    View failView = WikiArticleDetailActivity.access$1700(activity, WikiArticleDetailActivity.access$1600());
    failView.setOnClickListener(new WikiArticleDetailActivityClosure2x1(this));
  }

  @Override
  public void onSuccess(WikiArticleDetailRes response, List<WikiArticleDetailRes> httpJsonResultList, String httpResult) {
    WikiArticleDetailActivity.access$700(activity);
    if (response == null) {
      WikiArticleDetailActivity.access$1100(activity, WikiArticleDetailActivity.access$1000());
      return;
    }
    WikiArticleDetailActivity.access$900(activity, WikiArticleDetailActivity.access$800());
    WikiArticleDetailActivity.access$600(activity).setData(response);
    // No status request is sent without a token; the bar is reset to unfavourited instead.
    if (!TextUtils.isEmpty(BaseRequestManager.getAccessToken())) {
      WikiArticleDetailActivity.access$1200(activity);
    } else {
      WikiArticleDetailActivity.access$1300(activity);
    }
  }
}
