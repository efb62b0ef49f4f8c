package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import T.b_2;
import app.ui2.f1_2;

public final class BottomSheetSavedState extends b_2 {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new f1_2(6);
    public final int state;
    public final int expandedOffset;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        // Write order must match the read order in the Parcel constructor: state, expandedOffset,
        // then the three flags as 1 or 0.
        parcel.writeInt(this.state);
        parcel.writeInt(this.expandedOffset);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.expandedOffset = parcel.readInt();
        // Only 1 reads back as true; any other value gives false.
        boolean flag = parcel.readInt() == 1;
        this.fitToContents = flag;
        flag = parcel.readInt() == 1;
        this.hideable = flag;
        flag = parcel.readInt() == 1;
        this.skipCollapsed = flag;
    }

    /**
     * Snapshots the behavior's current values; later changes to the behavior are not reflected.
     */
    public BottomSheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior behavior) {
        super(absSavedState);
        this.state = behavior.L_3;
        this.expandedOffset = behavior.e;
        this.fitToContents = behavior.b;
        this.hideable = behavior.I;
        this.skipCollapsed = behavior.J;
    }
}
