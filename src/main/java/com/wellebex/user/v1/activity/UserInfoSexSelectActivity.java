/*
 * Lets the user pick one of two sex values and returns the choice to the calling screen as an
 * activity result. The caller passes "title" and "sex" extras. getInitData reads them and either
 * sets the toolbar title or closes the screen when no title is given. initViewData then highlights
 * the button that matches the incoming sex value. A tap on either button goes through
 * viewOnClickListener to selectMaleBtn or selectFemaleBtn, which set RESULT_OK with a "sex" extra
 * of 0 or 1 and close the screen.
 */
package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.enums.UserInfoSexEnum;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

public class UserInfoSexSelectActivity extends WellebexBaseActivity implements  IUserStatusListener{



    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView userTvMale;
    @InjectView
    private TextView userTvFemale;

    /**
     * Sex code read from the "sex" extra. 0 highlights male and 1 highlights female; any other
     * value leaves both buttons as the layout draws them.
     */
    private int sex;

    private String title;

    /**
     * Set by initViewData to match sex. It stays null when sex is neither 0 nor 1.
     */
    private UserInfoSexEnum userSex= null;

    /** male/female click event */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        @Override
        public void onClickEffective(View v) {
            // Dispatches on the view id, so one listener serves both buttons; a tap on any other
            // view does nothing.
            switch (v.getId()) {
                case R.id.user_tv_male:
                    selectMaleBtn();
                    break;
                case R.id.user_tv_female:
                    selectFemaleBtn();
                    break;
                default:
                    break;
            }
        }
    };

    /** accessors used by the listener classes */
    static void access$000(UserInfoSexSelectActivity activity) {
        activity.selectMaleBtn();
    }

    static void access$100(UserInfoSexSelectActivity activity) {
        activity.selectFemaleBtn();
    }

    static UserInfoSexEnum access$200(UserInfoSexSelectActivity activity) {
        return activity.userSex;
    }

    static int access$300(UserInfoSexSelectActivity activity) {
        return activity.sex;
    }

    /**
     * Stores the new sex value and returns that same value, so the call can be used inside an
     * expression.
     */
    static int access$302(UserInfoSexSelectActivity activity, int sex) {
        activity.sex = sex;
        return sex;
    }




    @Override
    protected int getLayoutId() {
        return R.layout.netbus_activity_info_sex_select;
    }

    @Override
    protected void initLayout() {
        /**set title to default presentTitle*/
        wellebexToolBar.setTitle(R.string.user_info_sex_title);
        wellebexToolBar.setNavigationIcon(R.mipmap.wellebex_cordova_back);
        wellebexToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfoSexSelectActivity.this.finish();
            }
        });

        /**menu click event*/
        wellebexToolBar.setOnMenuItemClickListener(menuItemClickListener);

        userTvMale.setOnClickListener(viewOnClickListener);
        userTvFemale.setOnClickListener(viewOnClickListener);

        // Registers this screen as a login-status observer. onDestroy unregisters it, so the two
        // calls must stay paired.
        registerLoginObserver(this);

        // Must run before initViewData because it loads sex from the intent. It also replaces the
        // toolbar title set above whenever a title extra is present.
        getInitData();

        // Still runs when getInitData has asked to finish, because finish only schedules the
        // close.
        initViewData();

    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /** when menu selected */
    Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returning true marks every menu click as handled, even though nothing is done with
            // it.
            return true;
        }
    };


    @Override
    protected void onDestroy() {
        // The null check skips this cleanup when the toolbar was never injected or has already
        // been cleared.
        if (wellebexToolBar != null) {
            wellebexToolBar.setOnMenuItemClickListener(null);
            wellebexToolBar = null;
        }
        unregisterLoginObserver(this);
        super.onDestroy();
    }

    /**
     * Example: with sex 1, userSex becomes FEMALE, the female button gets the selected drawable
     * and white text, and the male button gets the normal drawable and orange text.
     */
    private void initViewData() {
        /**male*/
        if (sex ==0) {
            userSex= UserInfoSexEnum.MALE;
            /**选中*/
            userTvMale.setBackgroundResource(R.drawable.netbus_sex_stroke_selected);
            userTvMale.setTextColor(ContextCompat.getColor(this,R.color.white));
            /**非选中*/
            userTvFemale.setBackgroundResource(R.drawable.netbus_sex_stroke_normal);
            userTvFemale.setTextColor(ContextCompat.getColor(this,R.color.user_info_orange));

        }else if (sex ==1) {
            userSex= UserInfoSexEnum.FEMALE;
            /**选中*/
            userTvFemale.setBackgroundResource(R.drawable.netbus_sex_stroke_selected);
            userTvFemale.setTextColor(ContextCompat.getColor(this,R.color.white));
            /**非选中*/
            userTvMale.setBackgroundResource(R.drawable.netbus_sex_stroke_normal);
            userTvMale.setTextColor(ContextCompat.getColor(this,R.color.user_info_orange));


        }

    }

    /**
     * Returns true when the screen closes because the "title" extra is missing, and false
     * otherwise; initLayout ignores the result. A missing "sex" extra reads as 0 from getInt, so
     * male is preselected.
     */
    private boolean getInitData() {
        Intent i = getIntent();
        Bundle b = i.getExtras();
        title = b.getString("title");
        sex = b.getInt("sex");

        if(null == title){
            finish();
            return true;
        }else{
            wellebexToolBar.setTitle(title);
            return false;
        }
    }

    /**
     * The caller receives RESULT_OK with "sex" set to 0; selectFemaleBtn sends 1 instead. finish
     * comes right after setResult, so the result is delivered as the screen closes.
     */
    private void selectMaleBtn() {
        Intent intent = new Intent();
        intent.putExtra("sex",0);
        setResult(RESULT_OK,intent);

        finish();

    }

    private void selectFemaleBtn() {
        Intent intent = new Intent();
        intent.putExtra("sex",1);
        setResult(RESULT_OK,intent);
        finish();

    }

    /**
     * Both login-status callbacks are empty, so login changes leave this screen as it is.
     */
    @Override
    public void onUserLogin() {

    }

    @Override
    public void onUserLogout() {

    }
}
