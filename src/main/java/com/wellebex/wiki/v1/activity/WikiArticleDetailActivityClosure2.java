package com.wellebex.wiki.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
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
  public native void onFail(String type, String msg);
  
  @Override
  public native void onSuccess(WikiArticleDetailRes response, List<WikiArticleDetailRes> httpJsonResultList, String httpResult);
}
