// Stand-in for the User Messaging Platform SDK's store of consent information.
package app.remote;

import android.content.SharedPreferences;

public final class InfoStore {
    public final SharedPreferences preferences;

    public InfoStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
