/*
 * Holds a user's push settings as an id and two int switches, with accessors named after the
 * underscored fields.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * @ClassName: UserPushSetRes
 * @Description: 推送设置返回对象
 */
public class UserPushSetRes {

    private Long id;

    /**
     * Both switches are primitive ints, so they read 0 when unset. The boxed id can be null.
     */
    private int page_visible_down;

    private int app_visible_down;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPage_visible_down() {
        return page_visible_down;
    }

    public void setPage_visible_down(int page_visible_down) {
        this.page_visible_down = page_visible_down;
    }

    public int getApp_visible_down() {
        return app_visible_down;
    }

    public void setApp_visible_down(int app_visible_down) {
        this.app_visible_down = app_visible_down;
    }
}
