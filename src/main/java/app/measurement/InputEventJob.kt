/*
 * When invoked, reads the owner's store and hands it the URI and input event through
 * registerSource, returning that result.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

internal class InputEventJob(
    private val owner: MeasurementManager2,
    private val uri: Uri,
    private val event: InputEvent
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = owner.store.registerSource(uri, event)
}
