/*
 * Holds one navigation menu entry for local storage and for passing between Android components: it
 * adds an @Id key and a local image resource id to the menu response fields. It writes five
 * strings and that int to a Parcel in one fixed order and reads them back in the same order, and
 * CREATOR rebuilds instances on the receiving side.
 */
package com.wellebex.main.v1.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellebex.core.db.annotation.Id;
import com.wellebex.netbus.v1.response.main.NaviMenuRes;

/**
 * 导航菜单条目数据库实体
 * ClassName:NaviItemDB <br/>
 */

public class NaviItemDB extends NaviMenuRes implements Parcelable
{
    @Id
    private int localId;

    /**
     * Not part of NaviMenuRes and not set by the copying constructor; it travels only through the
     * Parcel and its setter.
     */
    private int imgResId;

    public NaviItemDB()
    {
    }

    public NaviItemDB(NaviMenuRes naviMenuRes)
    {
        if(naviMenuRes != null)
        {
            this.appCode = naviMenuRes.getAppCode();
            this.img = naviMenuRes.getImg();
            this.title = naviMenuRes.getTitle();
            this.link = naviMenuRes.getLink();
            this.linkType = naviMenuRes.getLinkType();
        }
    }

    /*get set start*/
    public int getLocalId()
    {
        return localId;
    }

    public void setLocalId(int localId)
    {
        this.localId = localId;
    }

    public int getImgResId()
    {
        return imgResId;
    }

    public void setImgResId(int imgResId)
    {
        this.imgResId = imgResId;
    }

    /*get set end*/

    /**
     * * 实现Parcelable接口实现类传递的方法
     * ClassName:NaviItemDB <br/>
     */

    /** 描述包含有文件描述对象的编码 */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Reads must stay in the same order as writeToParcel, including linkType before link; swapping
     * one pair would put each value in the other field.
     */
    public NaviItemDB(Parcel in)
    {
        this.appCode = in.readString();
        this.img = in.readString();
        this.title = in.readString();
        this.linkType = in.readString();
        this.link = in.readString();
        this.imgResId = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.appCode);
        dest.writeString(this.img);
        dest.writeString(this.title);
        dest.writeString(this.linkType);
        dest.writeString(this.link);
        dest.writeInt(this.imgResId);
    }

    /**
     * * CREATOR用于从一个Parcel包裹中
     * * 按写入的顺序读取数据，在接收端重建对象。
     */
    public static Creator<NaviItemDB> CREATOR;

    static
    {
        CREATOR = new NaviItemDBCreator();
    }
}
