// Stand-in for the Google Mobile Ads SDK's internal service locator (no registry serves it).
package r1;

import v1.O_2;

public final class l_2 {
    public static final l_2 A = new l_2();
    public final O_2 c = new O_2();
}
