/*
 * Rebuilds InterrogationnetDocListRes from a parcel through its constructor. That constructor
 * reads the inherited doctor fields first and then the typed list of service entries.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

final class InterrogationnetDocListResCreator implements Parcelable.Creator<InterrogationnetDocListRes> {
    @Override
    public InterrogationnetDocListRes createFromParcel(Parcel parcel) {
        return new InterrogationnetDocListRes(parcel);
    }

    @Override
    public InterrogationnetDocListRes[] newArray(int i) {
        return new InterrogationnetDocListRes[i];
    }
}
