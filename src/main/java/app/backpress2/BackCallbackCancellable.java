/*
 * Unregisters one back-press callback from an OnBackPressedDispatcher by editing the dispatcher's
 * private callback deque and in-progress slot through Hidden, then detaching itself from the
 * callback. Its cancel undoes the registration that LifecycleBackCallback sets up on each
 * ON_START.
 */
package app.backpress2;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.ui2.Hidden;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackCancellable implements Cancellable {
   public final OnBackPressedCallback callback;
   public final OnBackPressedDispatcher dispatcher;

   public BackCallbackCancellable(OnBackPressedDispatcher dispatcher, OnBackPressedCallback callback) {
      this.dispatcher = dispatcher;
      this.callback = callback;
   }

   @Override
   public void cancel() {
      OnBackPressedCallback callback = this.callback;
      ((kotlin.collections.ArrayDeque) Hidden.get(this.dispatcher, OnBackPressedDispatcher.class, "onBackPressedCallbacks")).remove(callback);
      // The in-progress slot is cleared only when it holds this callback, so a gesture handled by
      // another callback is left untouched.
      if(Intrinsics.areEqual(Hidden.get(this.dispatcher, OnBackPressedDispatcher.class, "inProgressCallback"), callback)) {
         callback.getClass();
         Hidden.set(this.dispatcher, OnBackPressedDispatcher.class, "inProgressCallback", null);
      }

      callback.getClass();
      callback.removeCancellable(this);
      // The hook was set to updateEnabledCallbacks at registration, so running it makes the
      // dispatcher recompute its enabled state without this callback. Clearing it afterwards stops
      // later setEnabled calls from reaching the dispatcher.
      Function0 action = callback.getEnabledChangedCallback$activity_release();
      if(action != null) {
         action.invoke();
      }

      callback.setEnabledChangedCallback$activity_release(null);
   }
}
