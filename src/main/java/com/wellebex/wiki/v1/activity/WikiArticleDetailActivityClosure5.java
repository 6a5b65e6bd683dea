package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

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
  public native void onFail(String type, String msg);
  
  @Override
  public native void onSuccess(Boolean boo, List<Boolean> booList, String httpResult);
}
