/*
 * Callbacks through which content reports whether it can scroll further up or down and whether it
 * sits at the top.
 */
package com.wellebex.ui.layout;

/**
 * 页面中的 Fragment 告知其内容能否继续滚动
 */
public interface IFragmentScrollListener {
    void canChildScrollUp(boolean canOrNot);

    void canChildScrollDown(boolean canOrNot);

    boolean isScrollTop();
}
