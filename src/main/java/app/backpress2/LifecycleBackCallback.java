/*
 * Ties a back callback's registration to a lifecycle. Registration starts from the constructor,
 * which observes the lifecycle. On each ON_START the callback is appended to the dispatcher's
 * private deque and wrapped in a new BackCallbackCancellable. ON_STOP undoes that through the
 * wrapper. ON_DESTROY, or an explicit cancel, also stops observing the lifecycle. The cancellable
 * field holds the registration from the latest start and is what ties these steps together.
 */
package app.backpress2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.ui2.Hidden;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleBackCallback implements LifecycleEventObserver, Cancellable {
   public final Lifecycle lifecycle;
   public final OnBackPressedCallback callback;
   public BackCallbackCancellable cancellable;
   public final OnBackPressedDispatcher dispatcher;

   public LifecycleBackCallback(OnBackPressedDispatcher dispatcher, Lifecycle lifecycle, OnBackPressedCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
      this.dispatcher = dispatcher;
      this.lifecycle = lifecycle;
      this.callback = callback;
      // A lifecycle that is already started replays the events up to its current state, so
      // ON_START can arrive here at once.
      lifecycle.addObserver(this);
   }

   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if(event == Lifecycle.Event.ON_START) {
         ((kotlin.collections.ArrayDeque) Hidden.get(this.dispatcher, OnBackPressedDispatcher.class, "onBackPressedCallbacks")).addLast(this.callback);
         BackCallbackCancellable added = new BackCallbackCancellable(this.dispatcher, this.callback);
         this.callback.addCancellable(added);
         // Refreshing the dispatcher right after appending makes its enabled state include the new
         // callback. The hook set on the next line repeats that refresh whenever the callback's
         // enabled flag changes later.
         Hidden.call(this.dispatcher, OnBackPressedDispatcher.class, "updateEnabledCallbacks", new Class[0]);
         this.callback.setEnabledChangedCallback$activity_release(() -> { Hidden.call(this.dispatcher, OnBackPressedDispatcher.class, "updateEnabledCallbacks", new Class[0]); return Unit.INSTANCE; });
         this.cancellable = added;
         return;
      }
      if(event == Lifecycle.Event.ON_STOP) {
         // ON_STOP leaves the field pointing at the cancelled wrapper, and the next ON_START
         // replaces it.
         BackCallbackCancellable current = this.cancellable;
         if(current != null) {
            current.cancel();
            return;
         }
      } else if(event == Lifecycle.Event.ON_DESTROY) {
         this.cancel();
      }

   }

   @Override
   public void cancel() {
      this.lifecycle.removeObserver(this);
      this.callback.getClass();
      this.callback.removeCancellable(this);
      BackCallbackCancellable current = this.cancellable;
      if(current != null) {
         current.cancel();
      }

      // Nulling the field means a second cancel only re-runs the observer and cancellable
      // removals.
      this.cancellable = null;
   }
}
