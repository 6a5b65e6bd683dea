package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.nineoldandroids.animation.Animator;

/**
 * 动画监听器
 */
class DocDetailActivityClosure8
        implements Animator.AnimatorListener {
    final DocDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9263, 9264, 9265, 9266});
    }

    DocDetailActivityClosure8(DocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onAnimationCancel(Animator animator);

    @Override
    native public void onAnimationEnd(Animator animator);

    @Override
    native public void onAnimationRepeat(Animator animator);

    @Override
    native public void onAnimationStart(Animator animator);
}
