package com.wellebex.ui.chatwidget;

import android.view.View;

import com.ali.fixHelper;
import com.nineoldandroids.animation.Animator;

class ChatInputWidgetClosure9 implements Animator.AnimatorListener {
    final ChatInputWidget widget;
    final boolean show;
    final View view;

    static {
        fixHelper.fixfunc(new int[]{4394, 4395, 4396, 4397});
    }

    ChatInputWidgetClosure9(ChatInputWidget widget, boolean show, View view) {
        this.widget = widget;
        this.show = show;
        this.view = view;
    }

    @Override
    public native void onAnimationCancel(Animator animator);

    @Override
    public native void onAnimationEnd(Animator animator);

    @Override
    public native void onAnimationRepeat(Animator animator);

    @Override
    public native void onAnimationStart(Animator animator);
}
