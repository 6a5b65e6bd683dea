/*
 * End listener for the snap toward 0 in onUp. It copies the final translation of docExtraContainer
 * to the notice, gives half of it to the header (0 and 0 when fully open) and sets the toolbar
 * background alpha to 1. The other callbacks do nothing.
 */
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
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        float y = DocDetailActivity.access$2800(activity).getTranslationY();
        DocDetailActivity.access$2900(activity).setTranslationY(y);
        DocDetailActivity.access$2500(activity).setTranslationY(y / 2);
        DocDetailActivity.access$2700(activity).setAlpha(1f);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
