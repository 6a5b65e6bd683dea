package com.wellebex.message.v1.activity;

import android.support.v7.widget.Toolbar;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.message.R;
import com.wellebex.message.v1.fragment.MessageContactFragment;
import com.wellebex.message.v1.fragment.MessageListFragment;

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
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.wellebex_message_container, new MessageContactFragment()).commit();
    }

    public void showMessages(int contactId) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.wellebex_message_container, MessageListFragment.newInstance(contactId))
                .addToBackStack(null).commit();
    }
}
