/*
 * Handles the response to the push-setting load. On failure it forces the switch on, calls
 * endProgress and shows the message. On success with a body it updates setId, calls enableSendPush
 * when getPage_visible_down is above 0, and turns the switch on only when getApp_visible_down is
 * above 0. A success without a body turns the switch on.
 */
package com.wellebex.user.v1.activity;

import com.wellebex.base.util.ToastUtil;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;

import java.util.List;

class UserSettingActivityClosure
  implements IHttpRequestListener<UserPushSetRes>
{
  final UserSettingActivity activity;

  UserSettingActivityClosure(UserSettingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onFail(String messageCode, String message) {
    UserSettingActivity.access$300(activity);
    UserSettingActivity.access$000(activity);
    ToastUtil.showToast(activity, message);
  }
  
  @Override
  public void onSuccess(UserPushSetRes res, List<UserPushSetRes> list, String message) {
    UserSettingActivity.access$000(activity);
    /**设置push权限**/
    if (null != res){
      UserSettingActivity.access$102(activity, res.getId());
      if (res.getPage_visible_down()>0){
        Login.getInstance().enableSendPush();
      }
      UserSettingActivity.access$500(activity, res.getApp_visible_down()>0 ? true : false);
    }else{
      UserSettingActivity.access$500(activity, true);
    }
  }
}
