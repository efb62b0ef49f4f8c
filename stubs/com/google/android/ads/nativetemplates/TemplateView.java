// Stand-in for Google's native ad templates view (a source module, not served by a registry):
// it shows the ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Headline only; the real template shows the whole native ad.
     */
    public void setNativeAd(NativeAd ad) {
        setText(ad.headline);
    }
}
