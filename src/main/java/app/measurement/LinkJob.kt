/*
 * When invoked, reads the owner's store and passes the URI to registerTrigger, returning its
 * result.
 */
package app.measurement

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class LinkJob(
    private val owner: MeasurementManager2,
    private val uri: Uri
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = owner.store.registerTrigger(uri)
}
