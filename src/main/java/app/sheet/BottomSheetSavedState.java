/*
 * Carries a bottom sheet's state, peek height and three flags across a save and restore by writing
 * them to a Parcel after the superclass state. The behavior constructor takes a snapshot of a live
 * sheet. CREATOR rebuilds an instance through the parcel constructor, which must read the values
 * in the same order that writeToParcel writes them.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.customview.view.AbsSavedState;

public final class BottomSheetSavedState extends AbsSavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new Parcelable.ClassLoaderCreator<BottomSheetSavedState>() {
        @Override
        public BottomSheetSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new BottomSheetSavedState(in, loader);
        }

        @Override
        public BottomSheetSavedState createFromParcel(Parcel in) {
            // The variant without a class loader passes null through to the superclass
            // constructor.
            return new BottomSheetSavedState(in, null);
        }

        @Override
        public BottomSheetSavedState[] newArray(int size) {
            return new BottomSheetSavedState[size];
        }
    };
    public final int state;
    /**
     * Holds the value of getPeekHeight() at save time.
     */
    public final int expandedOffset;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.state);
        parcel.writeInt(this.expandedOffset);
        // Booleans are written as 1 or 0, and reading compares with 1, so any other int restores
        // as false.
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    /**
     * Reads the five ints in exact write order; adding or reordering a field means changing both
     * methods together.
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.expandedOffset = parcel.readInt();
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    public BottomSheetSavedState(android.view.AbsSavedState absSavedState, BottomSheetBehavior behavior) {
        super(absSavedState);
        this.state = behavior.getState();
        this.expandedOffset = behavior.getPeekHeight();
        this.fitToContents = behavior.isFitToContents();
        this.hideable = behavior.isHideable();
        this.skipCollapsed = behavior.getSkipCollapsed();
    }
}
