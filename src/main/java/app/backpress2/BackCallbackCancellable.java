package app.backpress2;

import functions.ActionFunction;
import helpers.RuntimeHelpers;

/**
 * Undoes one registration of a callback with a dispatcher.
 */
public final class BackCallbackCancellable implements OnBackPressedCancellable {
   public final BackCallback callback;
   public final BackDispatcher dispatcher;

   public BackCallbackCancellable(BackDispatcher dispatcher, BackCallback callback) {
      this.dispatcher = dispatcher;
      this.callback = callback;
   }

   @Override
   public void cancel() {
      BackDispatcher d = this.dispatcher;
      BackCallback callback = this.callback;
      d.callbacks.remove(callback);
      // Keeps the dispatcher from pointing at a callback it no longer holds.
      if(RuntimeHelpers.areEqual(this.dispatcher.activeCallback, callback)) {
         callback.getClass();
         this.dispatcher.activeCallback = null;
      }

      callback.getClass();
      callback.cancellables.remove(this);
      ActionFunction action = callback.enabledChangedCallback;
      if(action != null) {
         action.invoke();
      }

      // Cleared after the last notification, so later enabled changes no longer reach this
      // dispatcher.
      callback.enabledChangedCallback = null;
   }
}
