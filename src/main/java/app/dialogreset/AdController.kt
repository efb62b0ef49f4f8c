/*
 * Bundles several unrelated roles into one class, each picked by the constructor that sets kind.
 * Kind 0 gates progress with a rewarded-ad dialog and a reset sound. Kind 1 is an error record
 * with code, message, domain and nested cause. Kind 2 detaches a WebView from its parent. Kind 3,
 * from the no-arg constructor, is a lazily started looper thread shared by counted callers. Kind 4
 * parses a server consent response. The four untyped fields hold different things per role, and
 * each role's methods cast them to the types its constructor stored, so calling a method on
 * another role's instance generally fails on a cast.
 */
package app.dialogreset

import kotlin.jvm.internal.Intrinsics
import media.PlayerHolder
import app.components.ComponentBundle
import app.errors.ErrorInfo
import app.home.TileClickListener
import util.AppUtils.isOnline
import util.AppUtils.rewardedAd
import util.AppUtils.loadRewardedAd
import app.lesson.ButtonFinder
import app.logging.AdLog
import app.overlay.OverlayException
import app.executor.ExecutorHolder
import app.remote.FormReference
import app.remote.InfoStore
import app.remote.KeyValueStore
import app.remote.ResponseException
import app.remote.ServerResponse
import app.remote.StorageAction
import app.result.ParsedResponse
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import app.tasks.StoreTask
import app.util.ViewUtils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.media.MediaPlayer
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.ads.Ly
import com.google.android.gms.internal.ads.gg
import com.pelrirex.R

import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

class AdController {
    // Selects which of the behaviours below this instance carries
    var kind = 3

    /**
     * Kind 0: progress level; kind 1: error code; kind 2: child index recorded before removal;
     * kind 3: number of looper callers so far; kind 4: status derived in parseResponse.
     */
    var code = 0
    /**
     * The default plain object is the lock the looper getter synchronizes on; other roles replace
     * it with the next-button layout, the cause, the former parent ViewGroup or the privacy
     * requirement status.
     */
    var extra: Any? = Any()
    /**
     * Context (kind 0), message (kind 1), the HandlerThread (kind 3) or the ComponentBundle (kind
     * 4).
     */
    var payload: Any? = null
    /**
     * RecyclerView (kind 0), domain (kind 1), saved layout params (kind 2), looper wrapper (kind
     * 3) or ServerResponse (kind 4).
     */
    var secondary: Any? = null

    constructor()

    /**
     * With no cause, extra ends up null, so toJson writes the string "null" for Cause and
     * buildRequestInfo builds no nested ErrorInfo.
     */
    constructor(code: Int, message: String?, domain: String?) : this(code, message, domain, null) {
        kind = 1
    }

    /**
     * Causes chain through extra; toJson follows the whole chain, while buildRequestInfo copies
     * only one level.
     */
    constructor(code: Int, message: String?, domain: String?, cause: AdController?) {
        kind = 1
        this.code = code
        extra = cause
        payload = message
        secondary = domain
    }

    @Throws(OverlayException::class)
    constructor(webView: gg) {
        kind = 2
        secondary = webView.layoutParams
        // Layout params, parent and index are all read before removeView, since after removal
        // there is no parent to query and no position to restore.
        val parent = webView.parent
        payload = webView.j0()
        // A null parent also fails this check, so a detached WebView raises the exception too.
        if (parent !is ViewGroup) {
            throw OverlayException("Could not get the parent of the WebView for an overlay.")
        }
        extra = parent
        code = parent.indexOfChild(webView.G())
        (extra as ViewGroup).removeView(webView.G())
        webView.X0(true)
    }

    constructor(components: ComponentBundle?, response: ServerResponse?) {
        kind = 4
        code = 0
        // Stays UNKNOWN until parseResponse succeeds and replaces it.
        extra = PrivacyOptionsRequirementStatus.UNKNOWN
        payload = components
        secondary = response
    }

    constructor(context: Context, recycler: RecyclerView, nextButton: ConstraintLayout, progress: Int) {
        kind = 0
        payload = context
        secondary = recycler
        extra = nextButton
        // updateVideoState compares this progress with 2 to choose between the ad dialog and
        // hiding the next button.
        code = progress
    }

    /**
     * Code 3 while online with an ad loaded shows only the dialog and leaves the button visible.
     * Code 2 in the same state shows the dialog and also hides the button through the code <= 2
     * branch. Code 1, offline, or no ad hides the button and redraws the list. The reset sound
     * then plays on each call.
     */
    fun updateVideoState() {
        if (code >= 2) {
            if (isOnline(payload as Context)) {
                if (rewardedAd != null) {
                    val builder = AlertDialog.Builder(payload as Context, R.style.RoundedCornersDialog)
                    val activity = payload as Activity
                    val view = activity.layoutInflater.inflate(R.layout.dialog_reward_ad, null as ViewGroup?)
                    // The button is looked up only when value is first read, after the dialog has
                    // been shown.
                    val btnOk = lazy(ButtonFinder(view, 22))
                    builder.setView(view)
                    val dialog = builder.create()
                    dialog.show()
                    (btnOk.value as Button).setOnClickListener(TileClickListener(dialog, 9, this))
                    loadRewardedAd(payload as Context)
                } else {
                    (extra as ConstraintLayout).visibility = View.GONE
                    val adapter = (secondary as RecyclerView).adapter
                    adapter?.notifyDataSetChanged()
                }
            }
            if (!isOnline(payload as Context)) {
                (extra as ConstraintLayout).visibility = View.GONE
                val adapter = (secondary as RecyclerView).adapter
                adapter?.notifyDataSetChanged()
            }
        }
        if (code <= 2) {
            (extra as ConstraintLayout).visibility = View.GONE
            val adapter = (secondary as RecyclerView).adapter
            adapter?.notifyDataSetChanged()
        }
        // Any earlier player is released first; a freshly created MediaPlayer is not yet playing,
        // so normally the else branch starts the sound and releaseOnCompletion frees it
        // afterwards.
        PlayerHolder.releasePlayer()
        PlayerHolder.player = MediaPlayer.create(payload as Context, R.raw.board_reset)
        if (PlayerHolder.player != null && PlayerHolder.player!!.isPlaying) {
            PlayerHolder.player!!.stop()
            PlayerHolder.player!!.reset()
            PlayerHolder.player!!.release()
            PlayerHolder.player = null
        } else {
            PlayerHolder.player!!.start()
            ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
        }
    }

    /**
     * Example: statusCode 5 with requirementCode 2 yields code 2 and REQUIRED; statusCode 7 throws
     * with the server's errorDetail before anything is stored.
     */
    fun parseResponse(): ParsedResponse {
        val responseInfo = secondary as ServerResponse
        when (responseInfo.statusCode) {
            2, 3, 4 -> code = 3
            5 -> code = 2
            6 -> code = 1
            7 -> throw ResponseException("Invalid response from server: ${responseInfo.errorDetail}", 1)
            8 -> throw ResponseException("Publisher misconfiguration: ${responseInfo.errorDetail}", 3)
            else -> throw ResponseException("Invalid response from server.", 1)
        }
        // An invalid requirementCode throws after code was already overwritten, so code is changed
        // but extra keeps its old value.
        val requirement = when (responseInfo.requirementCode) {
            2 -> PrivacyOptionsRequirementStatus.REQUIRED
            3 -> PrivacyOptionsRequirementStatus.NOT_REQUIRED
            else -> throw ResponseException("Invalid response from server.", 1)
        }
        extra = requirement
        val formReference = if (responseInfo.formId == null) null else FormReference(responseInfo.formPayload, responseInfo.formId)
        val infoStore = ((payload as ComponentBundle).infoStore as InfoStore)
        // Replaces the whole stored_info set; duplicates in storedInfo collapse, and apply()
        // writes asynchronously.
        infoStore.preferences.edit().putStringSet("stored_info", HashSet(responseInfo.storedInfo as List<String>)).apply()
        for (action in responseInfo.actions as List<StorageAction>) {
            // Action types other than 2 and 3 are skipped silently.
            val str = when (action.type) {
                2 -> "write"
                3 -> "clear"
                else -> null
            }
            // Hand the write or clear of this key to the executor
            str?.let {
                // Each task runs on the executor, so a write or clear may finish after this method
                // has returned.
                val components = payload as ComponentBundle
                (components.executorHolder as ExecutorHolder).executor.execute(
                    StoreTask(it, action.key, arrayOf<KeyValueStore>(components.store as ComponentBundle), 13, 0)
                )
            }
        }
        val result = ParsedResponse()
        result.code = code
        result.requirementStatus = extra as PrivacyOptionsRequirementStatus
        result.formReference = formReference
        return result
    }

    // Starts the looper thread for the first caller and counts every caller
    val looper: Looper?
        get() {
            // Locking on the object from the no-arg constructor keeps concurrent first callers
            // from starting two threads.
            synchronized(extra!!) {
                // The first call (code 0, no thread) starts the thread and leaves code at 1; a
                // second call only checks that the thread exists and raises code to 2. If code is
                // 0 but a thread already exists, threads waiting on the lock are woken instead of
                // a new thread being started.
                if (code == 0) {
                    if (payload as HandlerThread? == null) {
                        AdLog.log("Starting the looper thread.")
                        val handlerThread = HandlerThread("LooperProvider")
                        payload = handlerThread
                        handlerThread.start()
                        // HandlerThread.getLooper blocks until the started thread has prepared its
                        // looper.
                        secondary = Ly((payload as HandlerThread?)!!.looper, 0)
                        AdLog.log("Looper thread started.")
                    } else {
                        AdLog.log("Resuming the looper thread")
                        (extra as java.lang.Object).notifyAll()
                    }
                } else {
                    // Throws with this message if callers are counted but the thread is missing.
                    Intrinsics.checkNotNull(payload as HandlerThread?, "Invalid state: handlerThread should already been initialized.")
                }
                code++
                return (payload as HandlerThread?)!!.looper
            }
        }

    fun buildRequestInfo(): ErrorInfo {
        // Only one level is copied: the cause's own cause is dropped by passing null.
        val cause = (extra as AdController?)?.let { ErrorInfo(it.code, it.payload as String?, it.secondary as String?, null, null) }
        return ErrorInfo(code, payload as String?, secondary as String?, cause, null)
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val obj = JSONObject()
        obj.put("Code", code)
        obj.put("Message", payload as String?)
        obj.put("Domain", secondary as String?)
        // A missing cause becomes the string "null", not JSONObject.NULL; nested causes serialize
        // recursively.
        obj.put("Cause", (extra as AdController?)?.toJson() ?: "null")
        return obj
    }

    /**
     * Only error records (kind 1) print as JSON indented by two spaces; every other kind uses the
     * default Object text.
     */
    override fun toString(): String =
        when (kind) {
            1 -> try {
                toJson().toString(2)
            } catch (e: JSONException) {
                "Error forming toString output."
            }
            else -> super.toString()
        }

}
