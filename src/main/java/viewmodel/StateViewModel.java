/*
 * Keeps a SparseArrayCompat of pending entries and empties it when the ViewModel is cleared;
 * emptyFactory creates instances for a ViewModelProvider.
 */
package viewmodel;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.Hidden;

public final class StateViewModel extends ViewModel {
    public static final ViewModelProvider.Factory emptyFactory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Returns a StateViewModel whatever class is asked for, so callers must request
            // StateViewModel or the unchecked cast fails on their side.
            return (T) new StateViewModel();
        }
    };
    public final SparseArrayCompat pending = new SparseArrayCompat();

    @Override
    public final void onCleared() {
        SparseArrayCompat pending = this.pending;
        int size = pending.size();
        if (size > 0) {
            Hidden.type("androidx.loader.app.LoaderManagerImpl$LoaderInfo").cast(pending.valueAt(0));
            throw null;
        }
        // Reads the backing mValues array through Hidden, nulls the first size slots, then sets
        // mSize to 0 so the map reads as empty.
        Object[] values = (Object[]) Hidden.get(pending, SparseArrayCompat.class, "mValues");
        int i = 0;
        do {
            if (i >= size) break;
            values[i] = null;
            i++;
        } while (true);
        Hidden.set(pending, SparseArrayCompat.class, "mSize", 0);
    }
}
