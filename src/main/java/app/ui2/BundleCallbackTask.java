/*
 * Runs one deferred callback per instance: the constructor records a receiver, a kind code and one
 * argument, and run() casts them to the types that kind needs. A wrong pairing therefore fails
 * with ClassCastException only when run() executes.
 */
package app.ui2;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import app.tasks.CompletionListener;
import app.tasks.FailureListener;
import app.tasks.TaskForwarder;
import app.tasks.TaskListenerDispatcher;
import customtabs.CustomTabsCallbackImpl;

/**
 * The posted bodies of library callbacks that the copies hand to an executor or a handler,
 * chosen by kind: 1 CustomTabsClient's onMessageChannelReady, 26 and 27 a continuation's step
 * (Play services Tasks continueWith and continueWithTask), 28 an on-complete listener, 29 an
 * on-failure listener.
 */
public final class BundleCallbackTask implements Runnable {
    /**
     * CustomTabsCallbackImpl for kind 1, TaskForwarder for 26 and 27, and TaskListenerDispatcher
     * for every other kind.
     */
    public final Object owner;
    public final int kind;
    /**
     * A Bundle for kind 1; the finished Task for every other kind.
     */
    public final Object value;

    public BundleCallbackTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((CustomTabsCallbackImpl) this.owner).callback.onMessageChannelReady((Bundle) this.value);
                return;
            case 26:
            case 27: {
                TaskForwarder forwarder = (TaskForwarder) this.owner;
                Task previous = (Task) this.value;
                // A cancelled predecessor skips the continuation and takes the zzc path on the
                // forwarder's task.
                if (previous.isCanceled()) {
                    Hidden.call(forwarder.task, "zzc", new Class[0]);
                    return;
                }
                Object result;
                try {
                    // An exception from the continuation goes to forwarder.onFailed instead of
                    // escaping run().
                    result = forwarder.continuation.apply(previous);
                } catch (Exception e) {
                    forwarder.onFailed(e);
                    return;
                }
                // Kind 27 treats the result as a Task and waits for it; e.g. a returned Task that
                // later fails ends in onFailed with its exception.
                if (this.kind == 27) {
                    if (result == null) {
                        forwarder.onFailed(new NullPointerException("Continuation returned null"));
                        return;
                    }
                    ((Task) result).addOnCompleteListener(forwarder.executor, done -> {
                        if (done.isSuccessful()) {
                            Hidden.call(forwarder.task, "zzb", new Class[] {Object.class}, done.getResult());
                        } else if (done.isCanceled()) {
                            Hidden.call(forwarder.task, "zzc", new Class[0]);
                        } else {
                            forwarder.onFailed(done.getException());
                        }
                    });
                    return;
                }
                // Kind 26 hands the continuation's result to zzb directly, null included.
                Hidden.call(forwarder.task, "zzb", new Class[] {Object.class}, result);
                return;
            }
            case 28: {
                TaskListenerDispatcher dispatcher = (TaskListenerDispatcher) this.owner;
                // Reading and calling the listener under dispatcher.lock serializes this with
                // other code holding that lock; a null listener makes the run do nothing.
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener != null) {
                        ((CompletionListener) dispatcher.listener).onCompleted((Task) this.value);
                    }
                }
                return;
            }
            // Every kind other than 1, 26, 27 and 28 takes this failure path, not only 29.
            default: {
                TaskListenerDispatcher dispatcher = (TaskListenerDispatcher) this.owner;
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener != null) {
                        ((FailureListener) dispatcher.listener).onFailed(((Task) this.value).getException());
                    }
                }
            }
        }
    }
}
