/*
 * Implements K3.b. It copies the request's header map into parallel key and value arrays and packs
 * them with request.p into an xa. It then builds an F6 from the stored Context and a looper, calls
 * its i(), and waits on a future bounded by a millisecond timeout taken from AdConfig. The reply
 * comes back as a ParcelFileDescriptor holding a length-prefixed parceled ya, which is decoded
 * into an N3 with its headers rebuilt as a map. getLogger separately creates, on first use, a
 * java.util.logging Logger named by the stored context.
 */
package remotecache;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.Ca;
import com.google.android.gms.internal.ads.F6;
import com.google.android.gms.internal.ads.Fi;
import com.google.android.gms.internal.ads.K3;
import com.google.android.gms.internal.ads.Mp;
import com.google.android.gms.internal.ads.N3;
import com.google.android.gms.internal.ads.O3;
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.S3;
import com.google.android.gms.internal.ads.Xe;
import com.google.android.gms.internal.ads.Ye;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.qw;
import com.google.android.gms.internal.ads.xa;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.internal.ads.zB;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import adconfig.AdConfig;
import adlog.AdLog;
import adservices.AdServices;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.IOUtils;
import com.google.common.util.concurrent.ListenableFuture;

public final class AssetFetcher implements K3 {
    /**
     * Holds the Logger made by getLogger, but b also stores its F6 here, so the field's type
     * depends on which method last wrote it.
     */
    public volatile Object logger;
    /**
     * Set by the constructor used: a CopyOnWriteArraySet, a Context or a class-name String.
     * getLogger needs the String form and b needs the Context form, or their casts fail.
     */
    public final Object context;

    public AssetFetcher() {
        this.context = new CopyOnWriteArraySet<>();
    }

    public AssetFetcher(Context context) {
        this.context = context;
    }

    public AssetFetcher(Class clazz) {
        this.context = clazz.getName();
    }

    /**
     * Double-checked locking: the unsynchronized read of the volatile field returns quickly once
     * it is set, and the second read under the lock ensures racing threads create only one Logger.
     */
    public final Logger getLogger() {
        Logger current = (Logger) logger;
        if (current != null) {
            return current;
        }
        Logger existing;
        synchronized (this) {
            existing = (Logger) logger;
            if (existing == null) {
                Logger created = Logger.getLogger((String) context);
                logger = created;
                return created;
            }
        }
        return existing;
    }

    @Override
    public final N3 b(O3 request) {
        try {
            Map map = request.c();
            int size = map.size();
            // Parallel arrays: index i of headerKeys pairs with index i of headerValues, in the
            // map's iteration order.
            String[] headerKeys = new String[size];
            String[] headerValues = new String[size];
            int index = 0;
            int counter = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                headerKeys[counter] = (String) entry.getKey();
                headerValues[counter] = (String) entry.getValue();
                counter++;
            }

            xa remoteRequest = new xa(request.p, headerKeys, headerValues);
            AdServices services = AdServices.instance;
            services.clock.getClass();
            // Start of the timed section; each of the three exits below logs the elapsed
            // milliseconds before leaving.
            long startTime = SystemClock.elapsedRealtime();
            ParcelFileDescriptor parcelFileDescriptor;
            try {
                Ze connection = new Ze();
                Fi connectedCallback = new Fi(this, connection, 11);
                Ca failedCallback = new Ca(connection, 0);
                logger = new F6((Context) context, services.looperProvider.getLooper(), connectedCallback, failedCallback, 1);
                F6 client = (F6) logger;
                client.i();
                Mp requestStep = new Mp(remoteRequest);
                Xe executor = Ye.a;
                zB requestFuture = qw.j2(connection, requestStep, executor);
                Z7 timeoutFlag = e8.R3;
                // The flag is read as an Integer and unboxed, so it must be present and non-null;
                // its value is used as milliseconds.
                int timeoutMs = ((Integer) AdConfig.instance.flags.get(timeoutFlag)).intValue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                ListenableFuture timedFuture = qw.k2(requestFuture, timeoutMs, timeUnit, Ye.d);
                a5 completion = new a5(10, this);
                timedFuture.addListener(completion, executor);
                parcelFileDescriptor = (ParcelFileDescriptor) timedFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                // Interruption and execution failures end the request with a null result instead
                // of an exception; any other throwable is logged the same way and rethrown.
                AdServices.instance.clock.getClass();
                AdLog.verbose("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startTime) + "ms");
                return null;
            } catch (Throwable e) {
                AdServices.instance.clock.getClass();
                AdLog.verbose("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startTime) + "ms");
                throw e;
            }
            services.clock.getClass();
            AdLog.verbose("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startTime) + "ms");

            Parcelable.Creator<ya> creator = ya.CREATOR;
            AbstractSafeParcelable parcelable;
            // break readResponse skips the null assignment after a successful decode, while break
            // readFailed and the null-descriptor case fall through to parcelable = null.
            readResponse: {
                if (parcelFileDescriptor == null) {
                    Re.d("File descriptor is empty, returning null.");
                } else {
                    DataInputStream dataInputStream = new DataInputStream(
                            new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
                    readFailed: {
                        int length;
                        byte[] data;
                        try {
                            // The payload is a 4-byte big-endian length followed by that many
                            // bytes. A shorter stream throws EOFException, an IOException, so the
                            // result becomes null.
                            length = dataInputStream.readInt();
                            data = new byte[length];
                            dataInputStream.readFully(data, 0, length);
                        } catch (IOException ex) {
                            Re.e("Could not read from parcel file descriptor", ex);
                            break readFailed;
                        } finally {
                            // Closing the AutoCloseInputStream wrapper also closes the file
                            // descriptor, on success and failure alike.
                            IOUtils.closeQuietly(dataInputStream);
                        }
                        Parcel parcel = Parcel.obtain();
                        Parcelable created;
                        try {
                            parcel.unmarshall(data, 0, length);
                            // Rewinds after unmarshall so createFromParcel reads from the first
                            // byte; the parcel is recycled even if creation throws.
                            parcel.setDataPosition(0);
                            created = creator.createFromParcel(parcel);
                        } finally {
                            parcel.recycle();
                        }
                        parcelable = (AbstractSafeParcelable) created;
                        break readResponse;
                    }
                }
                parcelable = null;
            }

            ya response = (ya) parcelable;
            if (response == null) {
                return null;
            }
            if (response.n) {
                throw new S3(response.o);
            }
            String[] keys = response.r;
            String[] values = response.s;
            // Header arrays of unequal length give a null result. Otherwise key i maps to value i,
            // and a repeated key keeps its last value.
            if (keys.length == values.length) {
                HashMap headers = new HashMap<>();
                while (true) {
                    String[] currentKeys = response.r;
                    if (index >= currentKeys.length) {
                        break;
                    }
                    headers.put(currentKeys[index], response.s[index]);
                    index++;
                }
                int status = response.p;
                byte[] body = response.q;
                boolean flag = response.t;
                return new N3(status, body, headers, N3.a(headers), flag);
            }
            return null;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves b unchanged through rethrowUnchecked, so b
            // needs no throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler sees no checked
        // exception while the original object still propagates.
        throw (T) thrown;
    }
}
