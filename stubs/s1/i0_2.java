// Stand-in for the Google Mobile Ads SDK's internal mute-this-ad reason binder (no registry serves it).
package s1;

import android.os.RemoteException;

public interface i0_2 {
    /** The reason's description. */
    String c() throws RemoteException;
}
