/*
 * Applies the reply to the favourite status check: only Boolean.TRUE marks the article favourited,
 * while false, null and request failures all leave it unfavourited.
 */
package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class WikiArticleDetailActivityClosure3
  implements IHttpRequestListener<Boolean>
{
  final WikiArticleDetailActivity activity;

  static {
    fixHelper.fixfunc(new int[]{44, 45, 46});
  }

  WikiArticleDetailActivityClosure3(WikiArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String type, String msg) {
    WikiArticleDetailActivity.access$1300(activity);
  }

  @Override
  public void onSuccess(Boolean boo, List<Boolean> booList, String httpResult) {
    // Comparing through Boolean.TRUE.equals handles a null reply without unboxing it.
    if (Boolean.TRUE.equals(boo)) {
      WikiArticleDetailActivity.access$1800(activity);
    } else {
      WikiArticleDetailActivity.access$1300(activity);
    }
  }
}
