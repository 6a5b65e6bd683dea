/*
 * Applies a per-page transition while paging. The constructor installs a page transformer that
 * clamps each page's offset to -1..1 and passes it to animatePage. animatePage first resets
 * rotation and scale, then applies the current effect. Tablet turns the page about its vertical
 * axis by up to 30 degrees, pivoting on the edge nearest the centre page, and ZoomIn shrinks pages
 * toward half size as they move away. A position-to-object map lets an adapter register each page
 * so findViewFromObject can return its view later.
 */
package com.wellebex.ui.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * 翻页带过渡效果的 ViewPager（默认 Tablet：翻页时页面绕竖轴转动）。
 * 适配器在 instantiateItem 中用 setObjectForPosition 登记每页，findViewFromObject 取回该页视图
 */
public class JazzyViewPager extends ViewPager {

    /**
     * Standard applies no transform beyond the reset in animatePage.
     */
    public enum TransitionEffect {
        Standard, Tablet, ZoomIn
    }

    private static final float TABLET_MAX_ROTATION = 30f;
    private static final float ZOOM_MIN_SCALE = 0.5f;

    /**
     * Keyed by page position; a later registration for the same position replaces the earlier one.
     */
    private final HashMap<Integer, Object> objects = new HashMap<Integer, Object>();
    private TransitionEffect effect = TransitionEffect.Tablet;

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true makes ViewPager draw pages in reverse order.
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Offsets beyond one page are clamped, so far pages keep the full rotation or
                // minimum scale instead of going past it.
                animatePage(page, Math.max(-1f, Math.min(1f, position)));
            }
        });
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
    }

    public void setObjectForPosition(Object obj, int position) {
        objects.put(position, obj);
    }

    /**
     * setObjectForPosition 登记的页面视图（Fragment 取其视图）
     */
    public View findViewFromObject(int position) {
        Object obj = objects.get(position);
        if (obj instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) obj).getView();
        }
        // Returns null for positions never registered and for objects that are neither a Fragment
        // nor a View.
        return obj instanceof View ? (View) obj : null;
    }

    /**
     * @param position 页面相对当前页的位置，-1（左边一页）到 1（右边一页）
     */
    private void animatePage(View page, float position) {
        // Views are reused and the effect can change, so without this reset a page would keep a
        // rotation or scale from an earlier effect.
        page.setRotationY(0);
        page.setScaleX(1);
        page.setScaleY(1);
        switch (effect) {
            case Tablet:
                // Pages on the left pivot on their right edge and the others on their left, so the
                // pivot is always the edge next to the centre page.
                page.setPivotX(position < 0 ? page.getWidth() : 0);
                page.setPivotY(page.getHeight() / 2f);
                // Example: position -0.5 gives a rotation of -15 degrees.
                page.setRotationY(TABLET_MAX_ROTATION * position);
                break;
            case ZoomIn:
                // Example: position 0.5 gives 1 - 0.5 * 0.5 = 0.75, and position ±1 gives 0.5.
                float scale = 1 - (1 - ZOOM_MIN_SCALE) * Math.abs(position);
                page.setScaleX(scale);
                page.setScaleY(scale);
                break;
            default:
                break;
        }
    }
}
