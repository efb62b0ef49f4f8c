package h0;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.os.OutcomeReceiver;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import androidx.core.os.OutcomeReceiverKt;
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the platform MeasurementManager callback calls to coroutine-style calls: each request
 * resumes a CancellableContinuationImpl built from the caller's intercepted continuation.
 */
public final class MeasurementClient extends androidx.privacysandbox.ads.adservices.measurement.MeasurementManager {
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        Object service = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService\u2026:class.java\n            )");
        this.measurementManager = (MeasurementManager) service;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation continuation) {
        // The holder must exist and be started before the request is issued, because the callback
        // passed to the manager resumes it.
        CancellableContinuationImpl holder = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        holder.initCancellability();
        Executor executor = Runnable::run;
        OutcomeReceiver callback = OutcomeReceiverKt.asOutcomeReceiver(holder);
        this.measurementManager.getMeasurementApiStatus(executor, callback);
        // Unlike registerSource and registerTrigger, the holder's result is returned unchanged, so the status value
        // delivered to the callback reaches the caller.
        return holder.getResult();
    }

    // The request conversions below never return, so these calls always end in an exception.
    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        RequestConversions.createDeletionRequest();
        throw null;
    }

    public Object registerWebSource(WebSourceRegistrationRequest request, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        RequestConversions.createWebSourceRequest();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest request, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        RequestConversions.createWebTriggerRequest();
        throw null;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        CancellableContinuationImpl holder = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        holder.initCancellability();
        Executor executor = Runnable::run;
        OutcomeReceiver callback = OutcomeReceiverKt.asOutcomeReceiver(holder);
        this.measurementManager.registerSource(uri, inputEvent, executor, callback);
        Object result = holder.getResult();
        // While the call is still pending, the suspended marker must go back to the caller so the
        // coroutine resumes later; a completed result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableContinuationImpl holder = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        holder.initCancellability();
        Executor executor = Runnable::run;
        OutcomeReceiver callback = OutcomeReceiverKt.asOutcomeReceiver(holder);
        this.measurementManager.registerTrigger(uri, executor, callback);
        Object result = holder.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
