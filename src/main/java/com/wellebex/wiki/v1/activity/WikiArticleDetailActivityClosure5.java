/*
 * Handles the remove-favourite reply. On success it posts FavArticleUpdateEvent, so the
 * saved-articles list reloads on its next onResume, and then sets the button to unfavourited. On
 * failure it only shows the server message as a toast and leaves the state as it was.
 */
package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.wiki.v1.event.FavArticleUpdateEvent;

import java.util.List;

import de.greenrobot.event.EventBus;

class WikiArticleDetailActivityClosure5
  implements IHttpRequestListener<Boolean>
{
  final WikiArticleDetailActivity activity;

  static {
    fixHelper.fixfunc(new int[]{81, 82, 83});
  }

  WikiArticleDetailActivityClosure5(WikiArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String type, String msg) {
    activity.showShortToast(msg);
  }

  @Override
  public void onSuccess(Boolean boo, List<Boolean> booList, String httpResult) {
    EventBus.getDefault().post(new FavArticleUpdateEvent());
    WikiArticleDetailActivity.access$1300(activity);
  }
}
