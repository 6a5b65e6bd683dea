/*
 * Animation listener that sets the sliding panel's visibility around a show or hide animation
 * started by ChatInputWidget.setViewAnimator.
 */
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
    public void onAnimationCancel(Animator animator) {
    }

    /**
     * 收起的面板在动画结束后隐藏
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // A panel being hidden stays VISIBLE until it has slid out, then becomes GONE so it no
        // longer takes up space.
        if (!show) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // A panel being shown becomes VISIBLE as the slide begins, so the slide-in can be seen.
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
