package h0;

import D2.NoResult;

import F2.Continuation;

import G2.CoroutineSingletons;

import H.TopicsCallback;

import T2.ContinuationHolder;

import O1.PlayerHolder;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import l.CallbackAdapter;

/**
 * Adapts the platform MeasurementManager callback calls to coroutine-style calls: each request
 * resumes a ContinuationHolder built from the caller's intercepted continuation.
 */
public final class MeasurementClient extends n2.a_2 {
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        Object service = context.getSystemService(MeasurementManager.class);
        n2.a_2.n(service, "context.getSystemService\u2026:class.java\n            )");
        this.measurementManager = (MeasurementManager) service;
    }

    @Override
    public Object H(Continuation continuation) {
        // The holder must exist and be started before the request is issued, because the callback
        // passed to the manager resumes it.
        ContinuationHolder holder = new ContinuationHolder(PlayerHolder.intercepted(continuation));
        holder.start();
        CallbackAdapter controller = new CallbackAdapter(5);
        TopicsCallback callback = new TopicsCallback(holder);
        this.measurementManager.getMeasurementApiStatus(controller, callback);
        // Unlike e0 and f0, the holder's result is returned unchanged, so the status value
        // delivered to the callback reaches the caller.
        return holder.getResult();
    }

    // The request conversions below never return, so these calls always end in an exception.
    public Object deleteRegistrations(LessonList lessonList, Continuation continuation) {
        new ContinuationHolder(PlayerHolder.intercepted(continuation)).start();
        RestartTask.createDeletionRequest();
        throw null;
    }

    public Object registerWebSource(LevelViewHolder levelViewHolder, Continuation continuation) {
        new ContinuationHolder(PlayerHolder.intercepted(continuation)).start();
        RestartTask.createWebSourceRequest();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation continuation) {
        new ContinuationHolder(PlayerHolder.intercepted(continuation)).start();
        RestartTask.createWebTriggerRequest();
        throw null;
    }

    @Override
    public Object e0(Uri uri, InputEvent inputEvent, Continuation continuation) {
        ContinuationHolder holder = new ContinuationHolder(PlayerHolder.intercepted(continuation));
        holder.start();
        CallbackAdapter controller = new CallbackAdapter(2);
        TopicsCallback callback = new TopicsCallback(holder);
        this.measurementManager.registerSource(uri, inputEvent, controller, callback);
        Object result = holder.getResult();
        // While the call is still pending, the suspended marker must go back to the caller so the
        // coroutine resumes later; a completed result is replaced by NoResult.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return NoResult.INSTANCE;
    }

    @Override
    public Object f0(Uri uri, Continuation continuation) {
        ContinuationHolder holder = new ContinuationHolder(PlayerHolder.intercepted(continuation));
        holder.start();
        CallbackAdapter controller = new CallbackAdapter(6);
        TopicsCallback callback = new TopicsCallback(holder);
        this.measurementManager.registerTrigger(uri, controller, callback);
        Object result = holder.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return NoResult.INSTANCE;
    }
}
