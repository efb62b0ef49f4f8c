// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (private in
// the library): lock guards executor, the pool the font is loaded on; load(callback) starts it.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    /** No font is served here, so loading reports a failure to the callback. */
    public void load(LoaderCallback callback) {
        callback.onFailed(new RuntimeException("No emoji font is available."));
    }
}
