// Stand-in for the Google Mobile Ads SDK's internal utilities, here its URL opener (no registry serves it).
package v1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class O_2 {
    /** Opens url in a browser activity. */
    public static void i(Context context, String userAgent, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
