/*
 * Plain data holder for one bottom bar tab: its logo, name, code, fragment class, toolbar title
 * and a set of display and behaviour flags, each with a getter and setter. There is no logic; all
 * fields start at 0, null or false until set.
 */
package com.wellebex.main.v1.entity.config;

/**
 * @desc 底部 BottomBar 的 Tab 标签 配置实体
 */
public class BottomBarTabConfigEntity {

    //图标Logo
    private int tabLogo;
    //功能名字
    private int tabName;
    //fragment class
    private String fragmentClass;
    //标签编码
    private int tabCode;
    //标题栏名字
    private String toolBarTitle;
    //是否显示标题栏
    private boolean showToolBar;
    //是否处于选中状态
    private boolean selected;
    //是否可以侧拉
    private boolean canSlide;
    //是否需要登录
    private boolean needLogined;
    //是否显示搜索按钮
    private boolean showSearchBtn;
    //是否显示设置按钮
    private boolean showSettingBtn;
    //toolbar 标题是否可以点击
    private boolean isTitleClickAble;

    /**
     * Held as an int, not as an image, so callers must resolve it themselves.
     */
    public int getTabLogo() {
        return tabLogo;
    }

    public void setTabLogo(int tabLogo) {
        this.tabLogo = tabLogo;
    }

    /**
     * The tab name is an int while toolBarTitle is a String, so the two are set and read in
     * different ways.
     */
    public int getTabName() {
        return tabName;
    }

    public void setTabName(int tabName) {
        this.tabName = tabName;
    }

    /**
     * Kept as a class name in a String; nothing here checks that the class exists.
     */
    public String getFragmentClass() {
        return fragmentClass;
    }

    public void setFragmentClass(String fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    /**
     * Plain int code with no range check; it defaults to 0 when never set.
     */
    public int getTabCode() {
        return tabCode;
    }

    public void setTabCode(int tabCode) {
        this.tabCode = tabCode;
    }

    public String getToolBarTitle() {
        return toolBarTitle;
    }

    public void setToolBarTitle(String toolBarTitle) {
        this.toolBarTitle = toolBarTitle;
    }

    /**
     * False by default, so the toolbar shows only when this is set to true.
     */
    public boolean isShowToolBar() {
        return showToolBar;
    }

    public void setShowToolBar(boolean showToolBar) {
        this.showToolBar = showToolBar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCanSlide() {
        return canSlide;
    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    public boolean isShowSearchBtn() {
        return showSearchBtn;
    }

    public void setShowSearchBtn(boolean showSearchBtn) {
        this.showSearchBtn = showSearchBtn;
    }

    /**
     * Defaults to false, so a tab needs no login unless this is set.
     */
    public boolean isNeedLogined() {
        return needLogined;
    }

    public void setNeedLogined(boolean needLogined) {
        this.needLogined = needLogined;
    }

    public boolean isShowSettingBtn() {
        return showSettingBtn;
    }

    public void setShowSettingBtn(boolean showSettingBtn) {
        this.showSettingBtn = showSettingBtn;
    }

    /**
     * The field keeps the is prefix while the accessor pair is named titleClickAble.
     */
    public boolean isTitleClickAble() {
        return isTitleClickAble;
    }

    public void setTitleClickAble(boolean titleClickAble) {
        isTitleClickAble = titleClickAble;
    }
}
