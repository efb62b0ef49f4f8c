// Stand-in for a Mobile Ads SDK random-number helper that lesson 2 builds and never reads.
package com.google.android.gms.internal.ads;

import java.util.Random;

public final class tk extends Random {
    public tk(int seed, int kind) {
        super(seed);
    }
}
