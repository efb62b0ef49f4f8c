package app.measurement

import android.net.Uri
import android.view.InputEvent

internal class InputEventJob(
    private val owner: MeasurementManager2,
    private val uri: Uri,
    private val event: InputEvent
) {
    /**
     * Registers the URI as a source, passing along the input event.
     */
    suspend fun run() = owner.store.registerSource(uri, event)
}
