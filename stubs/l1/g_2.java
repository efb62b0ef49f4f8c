// Stand-in for the Google Mobile Ads SDK's AdSize under its obfuscated name (no registry serves it).
package l1;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);   // BANNER
    public static final g_2 j = new g_2(468, 60);   // FULL_BANNER
    public static final g_2 k = new g_2(320, 100);  // LARGE_BANNER
    public static final g_2 l = new g_2(728, 90);   // LEADERBOARD
    public static final g_2 m = new g_2(300, 250);  // MEDIUM_RECTANGLE
    public static final g_2 n = new g_2(160, 600);  // WIDE_SKYSCRAPER
    public static final g_2 o = new g_2(-1, -2);    // SMART_BANNER
    public static final g_2 p = new g_2(-3, -4);    // FLUID
    public static final g_2 r = new g_2(50, 50);    // ICON

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
