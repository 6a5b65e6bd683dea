/*
 * Hosts the message screens in one container. The contact list goes in during layout setup, and
 * showMessages swaps in one contact's message list on the back stack. With no access token it
 * starts the login page, but it still puts in the contact list.
 */
package com.wellebex.message.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.util.IntentUtils;
import com.wellebex.message.R;
import com.wellebex.message.v1.fragment.MessageContactFragment;
import com.wellebex.message.v1.fragment.MessageListFragment;
import com.wellebex.netbus.v1.request.base.BaseRequestManager;

/**
 * 消息中心：联系人列表，点击联系人显示其消息（返回回到联系人列表）
 */
public class MessageActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_message_activity;
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.wellebex_message_title);
        // 消息是登录用户的：未登录先登录
        if (TextUtils.isEmpty(BaseRequestManager.getAccessToken())) {
            // This activity is not finished, so it stays below the login page.
            IntentUtils.startActivity(this, "com.wellebex.user.v1.activity.UserLoginActivity", (Bundle) null);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.wellebex_message_container, new MessageContactFragment()).commit();
    }

    /**
     * Each call pushes one back-stack entry, so two taps push two and Back pops them one at a
     * time; the contact id goes in through MessageListFragment.newInstance.
     */
    public void showMessages(int contactId) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.wellebex_message_container, MessageListFragment.newInstance(contactId))
                .addToBackStack(null).commit();
    }
}
