/*
 * Rebuilds DocConsBizRes objects from a parcel through the protected constructor, and allocates
 * empty arrays of them for Parcel's typed-array reads.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

final class DocConsBizResCreator implements Parcelable.Creator<DocConsBizRes> {
    @Override
    public DocConsBizRes createFromParcel(Parcel parcel) {
        return new DocConsBizRes(parcel);
    }

    @Override
    public DocConsBizRes[] newArray(int i) {
        return new DocConsBizRes[i];
    }
}
