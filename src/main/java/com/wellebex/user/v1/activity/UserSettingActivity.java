/*
 * Shows one push-notification switch and keeps it in step with the server setting. initLayout
 * clears notifications and loads the setting; UserSettingActivityClosure stores its id and sets
 * the switch. A tap sends the flipped value with that id, and UserSettingActivityClosure4 moves
 * the switch only when the save succeeds. setSwitchStatus detaches the click listener while
 * changing the switch, so changes made in code cannot reach saveUserPushSetting. A logout reported
 * while this screen is open shows a dialog that cannot be cancelled.
 */
package com.wellebex.user.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.wellebex.MyApp;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.request.UserSettingRequestManager;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wellebex.ui.switchbtn.ToggleButton;

public class UserSettingActivity extends WellebexBaseActivity implements IUserStatusListener{

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private ToggleButton userSettingTbSwitch;

    /**
     * Server id of the setting record, set by a successful load. It stays null if the load failed
     * or returned no body, and a null id is then passed to the save.
     */
    private Long setId;

    /** switch click event */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        @Override
        public void onClickEffective(View v) {
            switch (v.getId()) {
                case R.id.user_setting_tb_switch:
                    saveUserPushSetting();
                    break;
                default:
                    break;
            }
        }
    };

    /** accessors used by the listener classes */
    static void access$000(UserSettingActivity activity) {
        activity.endProgress();
    }

    static Long access$102(UserSettingActivity activity, Long setId) {
        activity.setId = setId;
        return setId;
    }

    static ToggleButton access$200(UserSettingActivity activity) {
        return activity.userSettingTbSwitch;
    }

    static void access$300(UserSettingActivity activity) {
        activity.doFailEvent();
    }

    static void access$400(UserSettingActivity activity) {
        activity.getUserPushSetting();
    }

    static void access$500(UserSettingActivity activity, boolean open) {
        activity.setSwitchStatus(open);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.netbus_activity_setting;
    }

    @Override
    protected void initLayout() {
        /**set title to default presentTitle*/
        wellebexToolBar.setTitle(R.string.user_setting);
        wellebexToolBar.setNavigationIcon(R.mipmap.wellebex_cordova_back);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserSettingActivity.this.finish();
            }
        });
        userSettingTbSwitch.setOnClickListener(viewOnClickListener);

        ((MyApp) MyApp.getInstance()).addUserStatus(UserSettingActivity.this);
        AppPushManager.getInstance().clearAllNotifications();

        getUserPushSetting();
    }

    @Override
    protected void onDestroy() {
        ((MyApp)MyApp.getInstance()).removeUserStatus(UserSettingActivity.this);
        super.onDestroy();
    }

    /**
     * 获取当前设置
     */
    private void getUserPushSetting(){

        UserSettingRequestManager.getUserSettingRes(UserSettingActivity.this, false, new UserSettingActivityClosure(this));

    }

    /**
     * 保存开关切换后的设置
     */
    private void saveUserPushSetting() {
        // Sends the opposite of the switch's current state. Example: a switch that is on gives
        // open false, which is sent as 0. The switch itself changes only when the save succeeds.
        boolean open = !userSettingTbSwitch.isToggleOn();
        showLoadingDialog();
        UserSettingRequestManager.saveUserSettingRes(UserSettingActivity.this, setId, open ? 1 : 0, new UserSettingActivityClosure4(this, open));
    }

    /**
     * 获取信息失败
     */
    private void doFailEvent(){
        // A failed load shows the switch as on.
        setSwitchStatus(true);
    }

    /**
     * 设置开关状态
     */
    private void setSwitchStatus(boolean open){
        // Detaching the listener first keeps setToggleOn from starting a save.
        userSettingTbSwitch.setOnClickListener(null);
        userSettingTbSwitch.setToggleOn(open);
        userSettingTbSwitch.setOnClickListener(viewOnClickListener);
    }

    @Override
    public void onUserLogin() {

    }

    @Override
    public void onUserLogout() {

        // cancelable(false) keeps back presses and outside taps from closing the dialog, so the
        // positive button is the way out.
        new MaterialDialog.Builder(this)
                .title(R.string.wellebex_message)
                .content(R.string.intercept_status_logout_tips)
                .positiveText(R.string.wellebex_sure)
                .callback(new UserSettingActivityClosure3x1(this))
                .cancelable(false)
                .show();
    }
}
