package viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.QH;

import collection.CompactSparseArray;

import provider.AnimatorBuilder;

/**
 * onCleared empties the pending sparse array when the ViewModel is discarded, leaving its size at
 * zero.
 */
public final class StateViewModel extends ViewModel {
    public static final AnimatorBuilder emptyFactory = new AnimatorBuilder(1);
    public final CompactSparseArray pending = new CompactSparseArray();

    @Override
    public final void onCleared() {
        CompactSparseArray pending = this.pending;
        int size = pending.size;
        if (size > 0) {
            QH.n(pending.values[0]);
            throw null;
        }
        Object[] os = pending.values;
        int i = 0;
        do {
            if (i >= size) break;
            os[i] = null;
            i++;
        } while (true);
        pending.size = 0;
    }
}
