/*
 * Exposes measurement calls as ListenableFuture results for Java callers. Three methods start a
 * coroutine job that receives this wrapper and the caller's arguments and return its Deferred as a
 * future. The other three check their argument and end there.
 */
package app.measurement;

import kotlinx.coroutines.Dispatchers;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.common.util.concurrent.ListenableFuture;

import android.net.Uri;
import android.view.InputEvent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import h0.MeasurementClient;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a MeasurementClient and returns each call as a ListenableFuture; the working calls
 * launch their job on a scope built from Dispatchers.getDefault().
 */
public final class MeasurementManager2 {
    /**
     * The client given at construction; the jobs get it through this wrapper.
     */
    public final MeasurementClient store;

    public MeasurementManager2(MeasurementClient measurementClient) {
        this.store = measurementClient;
    }

    public ListenableFuture getMeasurementStatus() {
        // Each call builds a fresh scope on the default dispatcher and starts the job at once
        // (CoroutineStart.DEFAULT); the scope is not kept, so only the returned future refers to
        // the work.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchJob(this)), "Deferred.asListenableFuture");
    }

    public ListenableFuture registerSource(Uri attributionSource, InputEvent inputEvent) {
        // A null source throws before any job starts; inputEvent may be null.
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InputEventJob(this, attributionSource, inputEvent)), "Deferred.asListenableFuture");
    }

    public ListenableFuture registerTrigger(Uri trigger) {
        // A null trigger throws here, before any coroutine starts.
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkJob(this, trigger)), "Deferred.asListenableFuture");
    }

    public ListenableFuture registerWebSource(WebSourceRegistrationRequest request) {
        // The null check runs first, so a null request fails with the parameter named "request".
        Intrinsics.checkNotNullParameter(request, "request");
        // always fails with a NullPointerException
        throw null;
    }

    public ListenableFuture registerWebTrigger(WebTriggerRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // always fails with a NullPointerException
        throw null;
    }

    public ListenableFuture deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        // always fails with a NullPointerException
        throw null;
    }
}
