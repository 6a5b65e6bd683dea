/*
 * Positive-button callback for the logout dialog; pressing it runs
 * UserRouterUtil.configureRouterParam with the setting activity.
 */
package com.wellebex.user.v1.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class UserSettingActivityClosure3x1
  extends MaterialDialog.ButtonCallback
{
  final UserSettingActivity activity;

  UserSettingActivityClosure3x1(UserSettingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onPositive(MaterialDialog dialog) {
    UserRouterUtil.configureRouterParam(activity);
  }
}
