// Stand-in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private in
// the library): the context it loads the default emoji font for.
package emojiinit;

import android.content.Context;

public class FontLoaderTask {
    public Context context;
}
