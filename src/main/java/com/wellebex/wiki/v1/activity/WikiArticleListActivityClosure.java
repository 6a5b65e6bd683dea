package com.wellebex.wiki.v1.activity;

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
  public native void onFail(String type, String msg);
  
  @Override
  public native void onSuccess(WikiArticleListRes response, List<WikiArticleListRes> httpJsonResultList, String httpResult);
}
