/*
 * Persists one banner entry: it adds an @Id local key to the banner response fields, and its
 * second constructor copies archive id, title, cover, link type, link and link code from a
 * response object.
 */
package com.wellebex.main.v1.entity.db;

import com.wellebex.core.db.annotation.Id;
import com.wellebex.netbus.v1.response.main.BannerInfoRes;

public class BannerItemDB extends BannerInfoRes
{
    @Id
    private int localId;

    public BannerItemDB()
    {
    }

    public BannerItemDB(BannerInfoRes bannerInfoRes)
    {
        // A null source leaves all copied fields at their defaults.
        if(bannerInfoRes != null)
        {
            this.archiveId = bannerInfoRes.getArchiveId();
            this.title = bannerInfoRes.getTitle();
            this.cover = bannerInfoRes.getCover();
            this.linkType = bannerInfoRes.getLinkType();
            this.link = bannerInfoRes.getLink();
            this.linkCode = bannerInfoRes.getLinkCode();
        }
    }

    public int getLocalId()
    {
        return localId;
    }

    public void setLocalId(int localId)
    {
        this.localId = localId;
    }
}
