/*
 * Receives Custom Tabs callback calls over Binder. For codes 2 to 6, onTransact unmarshals the
 * arguments and posts a task to the implementation's handler, so the callback runs on the
 * handler's thread and not on the binder thread. Code 7 calls the callback directly and writes its
 * bundle into the reply. The stub reads the callback and handler fields of CustomTabsCallbackImpl,
 * so it has to be that class.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import app.backpress2.IntCallbackTask;

import com.google.android.gms.internal.ads.p8;

import app.ui2.BundleCallbackTask;

public abstract class CustomTabsCallbackStub extends Binder implements ICustomTabsCallback {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Interface descriptor query
        if (code == 1598968902) {
            // Replying with the descriptor lets the caller confirm it has reached this interface
            // before it sends typed calls.
            reply.writeString("android.support.customtabs.ICustomTabsCallback");
            return true;
        }

        // Shared by all cases; it stays null when the sender flags the bundle as absent.
        Bundle extras = null;
        switch (code) {
            case 2: {
                // enforceInterface checks the descriptor the caller wrote first and throws
                // SecurityException on a mismatch, before any argument is read.
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                int navigationEvent = data.readInt();
                // Each optional parcelable is preceded by an int flag, where nonzero means
                // present; reads must follow the writer's order exactly, or every later field is
                // misread.
                if (data.readInt() != 0) {
                    extras = Bundle.CREATOR.createFromParcel(data);
                }
                // Every handled case casts this, so a subclass other than CustomTabsCallbackImpl
                // fails here with ClassCastException.
                CustomTabsCallbackImpl self = (CustomTabsCallbackImpl) this;
                // With no callback the event is dropped, but the reply is still written, so
                // the caller sees success.
                if (self.callback != null) {
                    // The task captures the event and bundle for a later call on the handler's
                    // thread, so this transaction replies without waiting for it.
                    self.handler.post(
                            new IntCallbackTask(
                                    self,
                                    navigationEvent,
                                    extras,
                                    2
                            )
                    );
                }
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String eventName = data.readString();
                if (data.readInt() != 0) {
                    extras = Bundle.CREATOR.createFromParcel(data);
                }
                CustomTabsCallbackImpl self = (CustomTabsCallbackImpl) this;
                if (self.callback != null) {
                    // Codes 3 and 5 both use StringCallbackTask and differ only in its last
                    // argument, 0 here and 1 for code 5.
                    self.handler.post(
                            new StringCallbackTask(
                                    self,
                                    eventName,
                                    extras,
                                    0
                            )
                    );
                }
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                if (data.readInt() != 0) {
                    extras = Bundle.CREATOR.createFromParcel(data);
                }
                CustomTabsCallbackImpl self = (CustomTabsCallbackImpl) this;
                if (self.callback != null) {
                    self.handler.post(
                            new BundleCallbackTask(
                                    self,
                                    1,
                                    extras
                            )
                    );
                }
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String eventName = data.readString();
                if (data.readInt() != 0) {
                    extras = Bundle.CREATOR.createFromParcel(data);
                }
                CustomTabsCallbackImpl self = (CustomTabsCallbackImpl) this;
                if (self.callback != null) {
                    self.handler.post(
                            new StringCallbackTask(
                                    self,
                                    eventName,
                                    extras,
                                    1
                            )
                    );
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");

                // Fields arrive in this order: the relation int, an optional Uri, a boolean sent
                // as an int with nonzero meaning true, and then an optional bundle.
                int relation = data.readInt();

                Uri uri = null;
                if (data.readInt() != 0) {
                    uri = Uri.CREATOR.createFromParcel(data);
                }

                boolean flag = (data.readInt() != 0);

                if (data.readInt() != 0) {
                    extras = Bundle.CREATOR.createFromParcel(data);
                }

                CustomTabsCallbackImpl self = (CustomTabsCallbackImpl) this;
                if (self.callback != null) {
                    self.handler.post(
                            new NavigationCallbackTask(
                                    self,
                                    relation,
                                    uri,
                                    flag,
                                    extras
                            )
                    );
                }
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                // The string is read only to move the parcel on to the bundle flag; its value is
                // dropped.
                data.readString();

                if (data.readInt() != 0) {
                    extras = Bundle.CREATOR.createFromParcel(data);
                }

                Bundle result = null;
                // Unlike the other codes, this runs synchronously on the binder thread, because
                // the result has to go into the reply.
                p8 callback = ((CustomTabsCallbackImpl) this).callback;
                if (callback != null) {
                    result = callback.b();
                }

                // The reply holds the no-exception marker, then a presence flag, then the bundle,
                // matching the flag scheme of incoming arguments; with no callback or a null
                // result only the 0 flag is written.
                reply.writeNoException();

                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            default: {
                // Unknown codes fall back to Binder's default handling, which returns false for
                // codes it does not recognise.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
