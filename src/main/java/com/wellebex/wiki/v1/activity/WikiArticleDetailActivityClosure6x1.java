package com.wellebex.wiki.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.MenuShareRes;

import java.util.List;

class WikiArticleDetailActivityClosure6x1
  implements IHttpRequestListener<MenuShareRes>
{
  final Toolbar.OnMenuItemClickListener menuListener;

  static {
    fixHelper.fixfunc(new int[]{4801, 4802, 4803});
  }

  WikiArticleDetailActivityClosure6x1(Toolbar.OnMenuItemClickListener menuListener) {
    this.menuListener = menuListener;
  }

  @Override
  public native void onFail(String type, String msg);
  
  @Override
  public native void onSuccess(MenuShareRes response, List<MenuShareRes> httpJsonResultList, String httpResult);
}
