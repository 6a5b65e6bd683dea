/*
 * Rebuilds NaviItemDB objects from a Parcel through its Parcel constructor, and makes typed arrays
 * of a given size.
 */
package com.wellebex.main.v1.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

class NaviItemDBCreator implements Parcelable.Creator<NaviItemDB>
{
    public NaviItemDB createFromParcel(Parcel source)
    {
        return new NaviItemDB(source);
    }
    public NaviItemDB[] newArray(int size)
    {
        return new NaviItemDB[size];
    }
}
