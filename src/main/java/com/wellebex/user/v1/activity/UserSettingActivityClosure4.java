/*
 * Handles the response to saving the push switch, carrying in open the value that was sent. Both
 * outcomes dismiss the loading dialog. Only success moves the switch to open; failure shows the
 * message and leaves the switch as it was.
 */
package com.wellebex.user.v1.activity;

import com.wellebex.base.util.ToastUtil;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class UserSettingActivityClosure4
  implements IHttpRequestListener<Boolean>
{
  final UserSettingActivity activity;
  final boolean open;

  UserSettingActivityClosure4(UserSettingActivity activity, boolean open) {
    this.activity = activity;
    this.open = open;
  }
  
  @Override
  public void onFail(String messageCode, String message) {
    activity.dismissLoadingDialog();
    ToastUtil.showToast(activity, message);
  }
  
  @Override
  public void onSuccess(Boolean res, List<Boolean> list, String message) {
    activity.dismissLoadingDialog();
    UserSettingActivity.access$500(activity, open);
  }
}
