// Stand-in for the Google Mobile Ads SDK's internal Custom Tabs callback (no registry serves it).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

public class p8 extends CustomTabsCallback {
    /** The SDK's answer to extraCallbackWithResult: it has none. */
    public Bundle b() {
        return null;
    }
}
