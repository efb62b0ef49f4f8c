/*
 * When invoked, returns the owner's store getMeasurementApiStatus result, read at call time.
 */
package app.measurement

import kotlinx.coroutines.CoroutineScope

internal class PrefetchJob(
    private val owner: MeasurementManager2
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = owner.store.getMeasurementApiStatus()
}
