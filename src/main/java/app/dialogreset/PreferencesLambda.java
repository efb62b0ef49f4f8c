/*
 * Supplies one of two preference objects for SeekSettings when invoked; the index fixed at
 * construction picks which.
 */
package app.dialogreset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.SharedPreferences;

import app.settings.SeekSettings;

public final class PreferencesLambda extends Lambda implements Function0 {
    public final int index;
    public final SeekSettings holder;

    public PreferencesLambda(SeekSettings holder, int i) {
        super(0);
        this.index = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Index 0 opens an editor on the holder's prefs value; any other index opens the private
        // preferences file named data_Seek.
        switch (this.index) {
            case 0:
                return this.holder.prefs.getValue().edit();
            default:
                return ((Context) this.holder.context).getSharedPreferences("data_Seek", Context.MODE_PRIVATE);
        }
    }
}
