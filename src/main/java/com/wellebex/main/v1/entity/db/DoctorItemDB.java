/*
 * Persists one recommended doctor: it extends the hospital doctor response with an @Id local key,
 * and the copying constructor takes id, name, head photo, shown title, specialty, section name and
 * section id from a response.
 */
package com.wellebex.main.v1.entity.db;

import com.wellebex.core.db.annotation.Id;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;

/**
 * 名医好评item的数据库实体
 * ClassName:DoctorItemDB <br/>
 */

public class DoctorItemDB extends HosDoctorListPageDocRes
{
    @Id
    private int localId;

    public DoctorItemDB()
    {
    }

    public DoctorItemDB(HosDoctorListPageDocRes doctor)
    {
        // With a null doctor the entity stays empty instead of throwing.
        if(doctor != null)
        {
            this.docId = doctor.getDocId();
            this.name = doctor.getName();
            this.headPhoto = doctor.getHeadPhoto();
            this.titleShown = doctor.getTitleShown();
            this.goodAt = doctor.getGoodAt();
            this.sectName = doctor.getSectName();
            this.sectId = doctor.getSectId();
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
