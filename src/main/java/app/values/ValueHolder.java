package app.values;

import android.os.ext.SdkExtensions;

public final class ValueHolder {

    public static final ValueHolder INSTANCE = new ValueHolder();

    /**
     * Reads the AdServices extension version on every call; nothing is cached here.
     */
    public final int getValue() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
