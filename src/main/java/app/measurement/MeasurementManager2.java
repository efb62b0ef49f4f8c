package app.measurement;

import T2.IoContext;

import Z2.TtsHolder;

import A2.ResultFuture;

import android.net.Uri;
import android.view.InputEvent;

import O1.PlayerHolder;

import h0.DeleteRegistrationsRequest;
import h0.MeasurementClient;
import h0.WebSourceRequest;
import h0.WebTriggerRequest;

import n2.RuntimeChecks;

/**
 * Wraps a MeasurementClient and returns each call as a ResultFuture; the working calls launch
 * their job on a scope built from IoContext.dispatcher.
 */
public final class MeasurementManager2 {
    public final MeasurementClient store;

    public MeasurementManager2(MeasurementClient measurementClient) {
        this.store = measurementClient;
    }

    /**
     * Nothing is checked up front; the future completes when the PrefetchJob finishes.
     */
    public ResultFuture getMeasurementStatus() {
        return TtsHolder.asFuture(PlayerHolder.launchAsync(PlayerHolder.scopeOf(IoContext.dispatcher), new PrefetchJob(this, null)));
    }

    /**
     * attributionSource is checked before launch, so a null fails on the caller's thread;
     * inputEvent is passed through unchecked.
     */
    public ResultFuture registerSource(Uri attributionSource, InputEvent inputEvent) {
        RuntimeChecks.checkNotNullParameter(attributionSource, "attributionSource");
        return TtsHolder.asFuture(PlayerHolder.launchAsync(PlayerHolder.scopeOf(IoContext.dispatcher), new InputEventJob(this, attributionSource, inputEvent, null)));
    }

    /**
     * trigger is checked before the job is launched, not inside it.
     */
    public ResultFuture registerTrigger(Uri trigger) {
        RuntimeChecks.checkNotNullParameter(trigger, "trigger");
        return TtsHolder.asFuture(PlayerHolder.launchAsync(PlayerHolder.scopeOf(IoContext.dispatcher), new LinkJob(this, trigger, null)));
    }

    public ResultFuture registerWebSource(WebSourceRequest request) {
        RuntimeChecks.checkNotNullParameter(request, "request");
        // always fails with a NullPointerException
        throw null;
    }

    public ResultFuture registerWebTrigger(WebTriggerRequest request) {
        RuntimeChecks.checkNotNullParameter(request, "request");
        // always fails with a NullPointerException
        throw null;
    }

    public ResultFuture deleteRegistrations(DeleteRegistrationsRequest deletionRequest) {
        RuntimeChecks.checkNotNullParameter(deletionRequest, "deletionRequest");
        // always fails with a NullPointerException
        throw null;
    }
}
