// Stand-in for the Google Mobile Ads SDK's internal configuration holder (no registry serves it).
package adconfig;

import com.google.android.gms.internal.ads.Z7;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        /** The flag's value: its default, as nothing is configured. */
        public Object get(Z7 key) {
            return key.defaultValue;
        }
    }
}
