/*
 * Receives an HTTP response of type Boolean while holding a UserInfoSexSelectActivity reference;
 * both onFail and onSuccess ignore their arguments, so every outcome is dropped.
 */
package com.wellebex.user.v1.activity;

import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class UserInfoSexSelectActivityClosure2x1
  implements IHttpRequestListener<Boolean>
{
  final UserInfoSexSelectActivity activity;

  UserInfoSexSelectActivityClosure2x1(UserInfoSexSelectActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onFail(String messageCode, String message) {}
  
  @Override
  public void onSuccess(Boolean res, List<Boolean> list, String message) {}
}
