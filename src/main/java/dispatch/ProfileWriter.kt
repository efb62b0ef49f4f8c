/*
 * A Runnable wrapper so the profile write can be scheduled: running it calls
 * ProfileInstaller.writeProfile with the held context, on whatever thread runs it.
 */
package dispatch

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/** The delayed step of DispatchRunnable kind 2: writes the app's startup profile. */
class ProfileWriter(private val context: Context) : Runnable {
    override fun run() {
        ProfileInstaller.writeProfile(context)
    }
}
