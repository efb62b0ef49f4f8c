package app.measurement

import android.net.Uri

internal class LinkJob(
    private val owner: MeasurementManager2,
    private val uri: Uri
) {
    /**
     * Registers the URI as a trigger through the owner's store.
     */
    suspend fun run() = owner.store.registerTrigger(uri)
}
