// Stand-in for the Google Mobile Ads SDK's internal remote-cache response parcel (no registry serves it).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ya extends AbstractSafeParcelable {
    public boolean n;
    public String o;
    public int p;
    public byte[] q;
    public String[] r;
    public String[] s;
    public boolean t;

    public static final Parcelable.Creator<ya> CREATOR = new Parcelable.Creator<ya>() {
        @Override
        public ya createFromParcel(Parcel in) {
            ya response = new ya();
            response.n = in.readInt() != 0;
            response.o = in.readString();
            response.p = in.readInt();
            response.q = in.createByteArray();
            response.r = in.createStringArray();
            response.s = in.createStringArray();
            response.t = in.readInt() != 0;
            return response;
        }

        @Override
        public ya[] newArray(int size) {
            return new ya[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(n ? 1 : 0);
        out.writeString(o);
        out.writeInt(p);
        out.writeByteArray(q);
        out.writeStringArray(r);
        out.writeStringArray(s);
        out.writeInt(t ? 1 : 0);
    }
}
