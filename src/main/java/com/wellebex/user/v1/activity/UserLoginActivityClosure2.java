/*
 * Handles the token response requested by userLogin. A non-null token saves the login name from
 * the name field and passes both tokens to getUserInfo, leaving the loading dialog up for the
 * profile request. A failure or a null token dismisses the dialog and shows the server message.
 */
package com.wellebex.user.v1.activity;

import com.wellebex.base.util.ToastUtil;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserAccessTokenRes;

import java.util.List;

class UserLoginActivityClosure2
  implements IHttpRequestListener<UserAccessTokenRes>
{
  final UserLoginActivity activity;

  UserLoginActivityClosure2(UserLoginActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onFail(String messageCode, String message) {
    activity.dismissLoadingDialog();
    ToastUtil.showToast(activity, message);
  }
  
  @Override
  public void onSuccess(UserAccessTokenRes token, List<UserAccessTokenRes> list, String message) {
    if (null != token) {
      UserContext.setUserLoginName(UserLoginActivity.access$200(activity).getText().toString());
      UserLoginActivity.access$300(activity, token.getAccess_token(), token.getRefresh_token());
    } else {
      activity.dismissLoadingDialog();
      ToastUtil.showToast(activity, message);
    }
  }
}
