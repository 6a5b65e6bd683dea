/*
 * Handles the share info reply for the article. On success it caches the response on the activity,
 * stores a ShareContentManager built from the response's title, content and url, and shows that
 * manager's board, so later share taps skip the request. On failure it only shows a toast and
 * caches nothing, so the next tap asks again.
 */
package com.wellebex.wiki.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;
import com.wellebex.umeng.manager.ShareContentManager;

import java.util.List;

class WikiArticleDetailActivityClosure6x1
  implements IHttpRequestListener<MenuShareRes>
{
  final Toolbar.OnMenuItemClickListener menuListener;
  final WikiArticleDetailActivity activity;

  static {
    fixHelper.fixfunc(new int[]{4801, 4802, 4803});
  }

  WikiArticleDetailActivityClosure6x1(Toolbar.OnMenuItemClickListener menuListener, WikiArticleDetailActivity activity) {
    this.menuListener = menuListener;
    this.activity = activity;
  }

  @Override
  public void onFail(String type, String msg) {
    activity.showShortToast(msg);
  }

  @Override
  public void onSuccess(MenuShareRes response, List<MenuShareRes> httpJsonResultList, String httpResult) {
    // Both the cached info and the manager are set before the board is shown, so a later tap finds
    // the info non-null and the manager ready.
    WikiArticleDetailActivity.access$2002(activity, response);
    ShareContentManager manager = new ShareContentManager(activity, response.getTitle(), response.getContent(), response.getUrl());
    WikiArticleDetailActivity.access$402(activity, manager);
    manager.showShareBoard();
  }
}
