// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig.create(Context). The real one returns the
// downloadable-font config when a font provider is installed; no provider is served here, so this
// returns null, the library's answer for "no provider on this device".
package emojiconfig;

import android.content.Context;

import emoji.FontConfig;

public final class FontConfigFactory {
    private FontConfigFactory() {}

    public static FontConfig create(Context context) {
        return null;
    }
}
