package dispatch

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/** The delayed step of DispatchRunnable kind 2: writes the app's startup profile. */
class DelayedLauncher(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        ProfileInstaller.writeProfile(context)
    }
}
