package app.measurement

internal class PrefetchJob(
    private val owner: MeasurementManager2
) {
    /**
     * Suspends until the owner's store returns the measurement status.
     */
    suspend fun run() = owner.store.getMeasurementStatus()
}
