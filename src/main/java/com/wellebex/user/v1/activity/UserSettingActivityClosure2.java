/*
 * Click listener bound to UserSettingActivity whose onClickEffective ignores every click it
 * receives.
 */
package com.wellebex.user.v1.activity;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

class UserSettingActivityClosure2
  extends OnClickEffectiveListener
{
  final UserSettingActivity activity;

  UserSettingActivityClosure2(UserSettingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClickEffective(View v) {}
}
