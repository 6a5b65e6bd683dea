/*
 * Creates DocDetailRes instances from a parcel through the protected constructor, and sizes empty
 * arrays for Parcel's array-reading helpers.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

final class DocDetailResCreator implements Parcelable.Creator<DocDetailRes> {
    @Override
    public DocDetailRes createFromParcel(Parcel parcel) {
        return new DocDetailRes(parcel);
    }

    @Override
    public DocDetailRes[] newArray(int i) {
        return new DocDetailRes[i];
    }
}
