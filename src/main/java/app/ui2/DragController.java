/*
 * Holds two untyped slots, first and second, plus an int kind, and serves many unrelated callback
 * and helper roles from one class. Each constructor fills the slots with the objects that one role
 * needs, and each method casts them back to the types it expects, so a method works only on an
 * instance built by the matching constructor. The roles include a SQL query with bind arguments,
 * an operation state holder that pairs LiveData with a SettableFuture, an emoji EditText helper,
 * window-inset dispatch for a ViewPager, CardView padding, a looping MediaPlayer and fragment
 * lifecycle forwarding. toString, equals and hashCode switch on kind, and two static factories
 * build name options and parse ad size lists.
 */
package app.ui2;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.os.CancellationSignal;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Pair;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.Q3;
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.S3;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.common.util.concurrent.ListenableFuture;
import com.pelrirex.R;

import app.backpress2.IntCallbackTask;
import app.dialogreset.MediaCompletionListener;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * Implementing all these interfaces lets one instance be handed to whichever API its kind serves.
 * An interface method called on an instance whose slots hold other types fails with
 * ClassCastException at the first cast.
 */
public final class DragController implements CancellationSignal.OnCancelListener, SupportSQLiteQuery, OnApplyWindowInsetsListener, Operation, Q3, Me, y1.b_2, y1.d_2, OnCompleteListener {
    /**
     * Set only by the constructors. Only kinds 6, 13, 16 and 29 get their own toString text, and
     * only kind 13 gets its own equals and hashCode.
     */
    public int kind;
    /**
     * Its type depends on the constructor: for example the SQL text, a MutableLiveData, an
     * EditText, a Context or the list of key=value strings.
     */
    public Object first;
    /**
     * Partner of first whose type also depends on the constructor: for example the bind arguments,
     * a SettableFuture, an EmojiEditTextHelper, a CardView or the current MediaPlayer.
     */
    public Object second;

    /**
     * Escapes each name, keeps the escaped bytes followed by one byte 34 as a ByteString, and
     * returns a kind-14 instance whose first holds a clone of the names and whose second holds
     * Options built from those ByteStrings, in the same order as the names.
     */
    public static DragController optionsOf(String... names) {
        try {
            ByteString[] encoded = new ByteString[names.length];
            Buffer buffer = new Buffer();
            for (int index = 0; index < names.length; index++) {
                String name = names[index];
                // Looked up again for every name. The table is indexed by chars below 0x80, and a
                // null entry leaves that char unchanged.
                String[] replacements = (String[]) Hidden.get(null, Hidden.type("com.squareup.moshi.JsonUtf8Writer"), "REPLACEMENT_CHARS");
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;
                for (int position = 0; position < length; position++) {
                    char ch = name.charAt(position);
                    String replacement;
                    // Chars from 0x80 up are kept as they are, except U+2028 and U+2029, which are
                    // replaced by their backslash-u escapes.
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < position) {
                        buffer.writeUtf8(name, last, position);
                    }
                    buffer.writeUtf8(replacement, 0, replacement.length());
                    last = position + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(name, last, length);
                }
                buffer.writeByte(34);
                // Drops the byte 34 written before the name, so each entry holds the escaped name
                // followed only by the closing byte 34.
                buffer.readByte();
                byte[] bytes;
                try {
                    // Asking for exactly buffer.size() bytes empties the buffer, so the next name
                    // starts from an empty buffer.
                    bytes = buffer.readByteArray(buffer.size());
                } catch (EOFException e) {
                    throw new AssertionError(e);
                }
                encoded[index] = ByteString.of(bytes);
            }
            // Cloning means later writes to the caller's array do not change the stored names.
            String[] copy = names.clone();
            Options options = Options.of(encoded);
            return new DragController(copy, 14, options);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Uses the (second, first, kind) constructor, so the first Ua created here lands in second.
     */
    public static DragController newUaPair() {
        return new DragController(new Ua(), new Ua(), 21);
    }

    /**
     * Splits on commas with optional surrounding spaces. Each entry is either WIDTHxHEIGHT or one
     * of the named sizes. For example "320x50, BANNER" gives a custom 320 by 50 size followed by
     * AdSize.BANNER, and "FULL_WIDTH x AUTO_HEIGHT" gives width -1 and height -2. Any entry it
     * does not know throws IllegalArgumentException that quotes the entry.
     */
    public static AdSize[] parseAdSizes(String value) {
        String[] entries = value.split("\\s*,\\s*");
        AdSize[] sizes = new AdSize[entries.length];
        int index = 0;
        while (index < entries.length) {
            String entry = entries[index].trim();
            // The pattern allows one x or X between the parts, so the split below yields exactly
            // two parts. Digits that overflow int, such as "99999999999x50", still match here and
            // then fail in parseInt.
            if (entry.matches("^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$")) {
                String[] parts = entry.split("[xX]");
                parts[0] = parts[0].trim();
                parts[1] = parts[1].trim();
                int width;
                int height;
                try {
                    width = "FULL_WIDTH".equals(parts[0]) ? -1 : Integer.parseInt(parts[0]);
                    height = "AUTO_HEIGHT".equals(parts[1]) ? -2 : Integer.parseInt(parts[1]);
                } catch (NumberFormatException unused) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(entry));
                }
                sizes[index] = new AdSize(width, height);
                index++;
            } else if ("BANNER".equals(entry)) {
                sizes[index] = AdSize.BANNER;
                index++;
            } else if ("LARGE_BANNER".equals(entry)) {
                sizes[index] = AdSize.LARGE_BANNER;
                index++;
            } else if ("FULL_BANNER".equals(entry)) {
                sizes[index] = AdSize.FULL_BANNER;
                index++;
            } else if ("LEADERBOARD".equals(entry)) {
                sizes[index] = AdSize.LEADERBOARD;
                index++;
            } else if ("MEDIUM_RECTANGLE".equals(entry)) {
                sizes[index] = AdSize.MEDIUM_RECTANGLE;
                index++;
            } else if ("SMART_BANNER".equals(entry)) {
                sizes[index] = AdSize.SMART_BANNER;
                index++;
            } else if ("WIDE_SKYSCRAPER".equals(entry)) {
                sizes[index] = AdSize.WIDE_SKYSCRAPER;
                index++;
            } else if ("FLUID".equals(entry)) {
                sizes[index] = AdSize.FLUID;
                index++;
            } else {
                if (!"ICON".equals(entry)) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(entry));
                }
                sizes[index] = AdSize.ICON;
                index++;
            }
        }
        // split drops trailing empty strings, so an input such as "," or " , " yields no entries
        // and ends up here. An empty input yields one empty entry instead, and that entry fails
        // the ICON check above.
        if (entries.length != 0) {
            return sizes;
        }
        throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(value));
    }

    /**
     * Returns the SQL text held in first, for example one set by the String constructor.
     */
    @Override
    public final String getSql() {
        return (String) this.first;
    }

    /**
     * Hands the connection to the helper in second so it can wrap it. A null connection returns
     * null without reaching the helper, but the getClass call still throws NullPointerException if
     * second is null.
     */
    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextHelper helper = (EmojiEditTextHelper) this.second;
        if (inputConnection == null) {
            helper.getClass();
            return null;
        }
        return helper.onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * Both outcomes are posted to the handler held in second, so the callback runs on that
     * handler's thread rather than the caller's. Status 0 carries mTypeface, and any other value
     * carries the status itself.
     */
    public final void dispatchEvent(Object result) {
        int status = (Integer) Hidden.get(result, "mResult");
        if (status == 0) {
            ((Handler) this.second).post(new IntCallbackTask(this, (FontsContractCompat.FontRequestCallback) this.first, Hidden.get(result, "mTypeface"), 0));
        } else {
            ((Handler) this.second).post(new IntCallbackTask(this, (FontsContractCompat.FontRequestCallback) this.first, status, 4));
        }
    }

    /**
     * Animator.end jumps the animation held in first to its end values, so a cancelled signal
     * still leaves the animated properties at their end values.
     */
    @Override
    public final void onCancel() {
        ((Animator) this.first).end();
    }

    /**
     * second is another instance, such as a kind-27 one, whose own second maps completion sources
     * to flags. Removing this task's source there means a later notifyListeners no longer sees it.
     */
    @Override
    public final void onComplete(Task task) {
        ((Map) ((DragController) this.second).second).remove((TaskCompletionSource) this.first);
    }

    @Override
    public final boolean equals(Object obj) {
        // Kinds other than 13 fall back to Object.equals, which is identity.
        switch (this.kind) {
            case 13:
                if (obj instanceof Pair) {
                    Pair pair = (Pair) obj;
                    pair.getClass();
                    if (this.first != null) {
                        return false;
                    }
                    Object obj2 = this.second;
                    pair.getClass();
                    return obj2 == null;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    public final KeyListener getKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned unchanged. Every other listener is passed to the emoji
        // helper, which may wrap it.
        return !(keyListener instanceof NumberKeyListener) ? ((EmojiEditTextHelper) this.second).getKeyListener(keyListener) : keyListener;
    }

    public final boolean getPreventCornerOverlap() {
        return ((CardView) this.second).getPreventCornerOverlap();
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Reads the styled attributes of the EditText in first. The attribute defaults to true
        // whether it is absent or present without a usable value, so emoji support stays on unless
        // it is explicitly set to false.
        TypedArray array = ((EditText) this.first).getContext().obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled) ? array.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            array.recycle();
        }
        ((EmojiEditTextHelper) this.second).setEnabled(enabled);
    }

    /**
     * Appends "key=value" to the list in first. For a kind-29 instance wrapping an object of class
     * Foo, add(3, "count") followed by toString gives "Foo{count=3}".
     */
    public final void add(Object value, String key) {
        ((List) this.first).add(key + "=" + value);
    }

    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        // second holds the arguments in placeholder order, and null means there is nothing to
        // bind.
        Object[] args = (Object[]) this.second;
        if (args == null) {
            return;
        }
        int length = args.length;
        int index = 0;
        while (index < length) {
            Object obj = args[index];
            // SQLite bind positions start at 1, so index is advanced before binding. With
            // arguments {null, 5, "a"}, this gives bindNull(1), bindLong(2, 5) and bindString(3,
            // "a").
            index++;
            if (obj == null) {
                statement.bindNull(index);
            } else if (obj instanceof byte[]) {
                statement.bindBlob(index, (byte[]) obj);
            } else {
                if (obj instanceof Float) {
                    // Float is widened to double because the program exposes only one
                    // floating-point bind method.
                    statement.bindDouble(index, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    statement.bindDouble(index, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    statement.bindLong(index, ((Long) obj).longValue());
                } else {
                    // Booleans are stored as longs: true binds 1 and false binds 0.
                    int flag = 1;
                    if (obj instanceof Integer) {
                        statement.bindLong(index, ((Integer) obj).intValue());
                    } else if (obj instanceof Short) {
                        statement.bindLong(index, ((Short) obj).shortValue());
                    } else if (obj instanceof Byte) {
                        statement.bindLong(index, ((Byte) obj).byteValue());
                    } else if (obj instanceof String) {
                        statement.bindString(index, (String) obj);
                    } else if (obj instanceof Boolean) {
                        if (!((Boolean) obj).booleanValue()) {
                            flag = 0;
                        }
                        statement.bindLong(index, flag);
                    } else {
                        // The index in this message is the 1-based position, already advanced.
                        throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 13:
                // Kind 13 XORs the hashes of the two slots and counts null as 0, so an instance
                // with both slots null hashes to 0.
                Object obj = this.first;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.second;
                return (obj2 != null ? obj2.hashCode() : 0) ^ hashCode;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final void i(S3 error) {
        // The message passed to Re.g combines the URL in first with the error text. The listener
        // in second is then given null through b.
        String details = error.toString();
        Re.g("Failed to load URL: " + (String) this.first + "\n" + details);
        ((v1.u_2) this.second).b(null);
    }

    /**
     * Stores the state as the LiveData's pending data and schedules a post only when that still
     * held NOT_SET. A second call before that post overwrites it without scheduling another.
     */
    public final void setState(Operation.State state) {
        MutableLiveData liveData = (MutableLiveData) this.first;
        boolean postNeeded = false;
        // The check of mPendingData and the write to it happen under the lock obtained from
        // mDataLock, so two callers cannot both see NOT_SET and both schedule a post.
        synchronized (Hidden.get(liveData, LiveData.class, "mDataLock")) {
            if (Hidden.get(liveData, LiveData.class, "mPendingData") == Hidden.get(null, LiveData.class, "NOT_SET")) {
                postNeeded = true;
            }
            Hidden.set(liveData, LiveData.class, "mPendingData", state);
        }
        if (postNeeded) {
            // Posting happens after the lock is released. The posted runnable later delivers
            // whatever mPendingData holds at that moment.
            ArchTaskExecutor.getInstance().postToMainThread((Runnable) Hidden.get(liveData, LiveData.class, "mPostValueRunnable"));
        }
        // Only these two state types reach the SettableFuture. Any other state is only stored and
        // posted.
        if (state instanceof Operation.State.SUCCESS) {
            ((SettableFuture) this.second).set((Operation.State.SUCCESS) state);
        } else if (state instanceof Operation.State.FAILURE) {
            ((SettableFuture) this.second).setException(((Operation.State.FAILURE) state).getThrowable());
        }
    }

    @Override
    public final boolean c(String url) {
        // Passes the Context in first, the string in second and the URL to v1.O_2.i. The result is
        // true whenever that call returns normally.
        v1.O_2.i((Context) this.first, (String) this.second, url);
        return true;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The pager applies the insets first. If it consumed them, they are returned as they are
        // and the children receive nothing.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The Rect is reused across calls but rewritten here first, so no values from an earlier
        // pass remain. With no children, these are also the values returned.
        Rect rect = (Rect) this.first;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) this.second).getChildCount();
        for (int index = 0; index < childCount; index++) {
            // Every child receives the same applied insets, not what an earlier sibling left, so
            // siblings do not affect one another.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.second).getChildAt(index), applied);
            // Keeps, for each side, the smallest inset any child left. If top is 48 and one child
            // consumes it to 0 while another leaves 48, the returned top is 0.
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Keeps the requested padding in mShadowBounds and applies it plus mContentPadding. A left of
     * 8 with a content padding left of 4 gives an applied left of 12.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        ((Rect) Hidden.get(this.second, CardView.class, "mShadowBounds")).set(left, top, right, bottom);
        CardView cardView = (CardView) this.second;
        // Content padding is read fresh on every call, so a change to it takes effect on the next
        // setPadding.
        Rect contentPadding = (Rect) Hidden.get(cardView, CardView.class, "mContentPadding");
        Hidden.call(null, CardView.class, "access$001", new Class[] {CardView.class, int.class, int.class, int.class, int.class}, cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
    }

    /**
     * Releases the player and clears second so the next startPlayer builds a fresh one. A player
     * whose stop throws (one in an error state) is still released.
     */
    public final void stopPlayer() {
        // The outer catch also swallows a failure from release. In that case second keeps the old
        // player.
        try {
            MediaPlayer player = (MediaPlayer) this.second;
            if (player != null) {
                try { player.stop(); } catch (IllegalStateException e) { }
                MediaPlayer current = (MediaPlayer) this.second;
                current.release();
                this.second = null;
            }
        } catch (Exception e) {
        }
    }

    public final void startPlayer() {
        MediaPlayer player = (MediaPlayer) this.second;
        try {
            MediaPlayer current;
            MediaCompletionListener listener;
            if (player == null) {
                // MediaPlayer.create returns null when it fails. The next step then throws, the
                // catch swallows it, and second stays null, so a later call tries again.
                MediaPlayer created = MediaPlayer.create((Context) this.first, R.raw.drag_loop);
                this.second = created;
                created.setLooping(true);
                ((MediaPlayer) this.second).start();
                current = (MediaPlayer) this.second;
                // The completion listener is replaced on every call: argument 2 after creating a
                // player, argument 3 when an existing player is restarted.
                listener = new MediaCompletionListener(2);
            } else {
                player.start();
                current = (MediaPlayer) this.second;
                listener = new MediaCompletionListener(3);
            }
            current.setOnCompletionListener(listener);
        } catch (Exception e) {
        }
    }

    public final void requireDialogListener() {
        ((I1.k_2) ((ViewReenableTask) this.second).target).getClass();
        throw null;
    }

    @Override
    public final String toString() {
        // Only kinds 6, 13, 16 and 29 have their own text. Any other kind uses Object.toString.
        switch (this.kind) {
            case 6:
                return "Bounds{lower=" + (Insets) this.first + " upper=" + (Insets) this.second + "}";
            case 13:
                return "Pair{" + this.first + " " + this.second + "}";
            case 16:
                // Kind 16 returns the description read by the s1.i0_2 constructor, which is null
                // when that read failed.
                return (String) this.first;
            case 29:
                // Joins the key=value entries from add with ", " inside braces after the simple
                // class name of second. For example, two adds give "Foo{a=1, b=2}". The 100 is
                // only the builder's starting capacity.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.first).size();
                for (int index = 0; index < size; index++) {
                    sb.append((String) ((List) this.first).get(index));
                    if (index < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final void dispatchActivityCreated(boolean recursive) {
        // Forwards to the parent manager's dispatcher before reading the local list. Because each
        // level does the same, the root manager's list is read first and this manager's list is
        // read last. Every dispatch method below follows this order.
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchActivityCreated(true);
        }
        // The list is a CopyOnWriteArrayList, so the iterator walks a snapshot that is not
        // disturbed by registrations made during dispatch. An empty list ends the call with
        // nothing done.
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchAttached(boolean recursive) {
        Context context = (Context) Hidden.call(Hidden.get(this.second, FragmentManager.class, "mHost"), Hidden.type("androidx.fragment.app.FragmentHostCallback"), "getContext", new Class[0]);
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    /**
     * Same parent-first forwarding as dispatchActivityCreated, for the created event.
     */
    public final void dispatchCreated(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchDestroyed(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchDetached(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchPaused(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchPreAttached(boolean recursive) {
        Context context = (Context) Hidden.call(Hidden.get(this.second, FragmentManager.class, "mHost"), Hidden.type("androidx.fragment.app.FragmentHostCallback"), "getContext", new Class[0]);
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchPreAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchPreCreated(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchPreCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    /**
     * Same parent-first forwarding, for the resumed event.
     */
    public final void dispatchResumed(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchSaveInstanceState(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchSaveInstanceState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchStarted(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchStopped(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchViewCreated(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void dispatchViewDestroyed(boolean recursive) {
        Fragment parent = (Fragment) Hidden.get(this.second, FragmentManager.class, "mParent");
        if (parent != null) {
            ((DragController) Hidden.get(parent.getParentFragmentManager(), FragmentManager.class, "mLifecycleCallbacksDispatcher")).dispatchViewDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        Hidden.type("androidx.fragment.app.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder").cast(it.next());
        throw null;
    }

    public final void notifyListeners(boolean force, Status status) {
        HashMap pendingResults;
        HashMap completionSources;
        // Each map is copied under its own lock, and the loops then walk the copies. Entries
        // removed at the same time, for example by onComplete, do not disturb the iteration.
        synchronized ((Map) this.first) {
            pendingResults = new HashMap((Map) this.first);
        }
        synchronized ((Map) this.second) {
            completionSources = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            // An entry is handled when force is true or when its own flag is true.
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                BasePendingResult result = (BasePendingResult) entry.getKey();
                throw null;
            }
        }
        for (Map.Entry sourceEntry : (Set<Map.Entry>) completionSources.entrySet()) {
            if (force || ((Boolean) sourceEntry.getValue()).booleanValue()) {
                ((TaskCompletionSource) sourceEntry.getKey()).trySetException(new ApiException(status));
            }
        }
    }

    // The members of SupportSQLiteQuery and Operation that the copy dropped.
    @Override
    public final int getArgCount() {
        // Counts the bind arguments in second. Null gives 0, consistent with bindTo binding
        // nothing in that case.
        return this.second == null ? 0 : ((Object[]) this.second).length;
    }

    @Override
    public final LiveData<Operation.State> getState() {
        return (LiveData<Operation.State>) this.first;
    }

    @Override
    public final ListenableFuture<Operation.State.SUCCESS> getResult() {
        return (ListenableFuture<Operation.State.SUCCESS>) this.second;
    }

    public DragController() {
        // Kind 13 with both slots null, so hashCode gives 0 and toString gives "Pair{null null}".
        this.kind = 13;
    }

    public DragController(int kind) {
        // 19 and 27 have their own layouts, and any other value builds an operation state holder.
        this.kind = kind;
        if (kind != 19) {
            if (kind != 27) {
                // The slots are filled before setState runs, because setState reads both of them.
                // IN_PROGRESS reaches only the LiveData, and the future stays unset until SUCCESS
                // or FAILURE.
                this.first = new MutableLiveData();
                this.second = SettableFuture.create();
                setState(Operation.IN_PROGRESS);
                return;
            }
            // Weak-keyed maps let an entry drop out once nothing else refers to its key. The
            // synchronized wrappers are the locks that notifyListeners takes when copying.
            this.first = Collections.synchronizedMap(new WeakHashMap<>());
            this.second = Collections.synchronizedMap(new WeakHashMap<>());
            return;
        }
        // A concurrent map paired with a counter starting at 0.
        this.first = new ConcurrentHashMap<>();
        this.second = new AtomicInteger(0);
    }

    public DragController(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 6;
        // The platform bounds are converted to compat Insets, which toString prints as the lower
        // and upper values.
        this.first = Insets.toCompatInsets(bounds.getLowerBound());
        this.second = Insets.toCompatInsets(bounds.getUpperBound());
    }

    public DragController(Context context) {
        this.kind = 15;
        // second starts null, so the first startPlayer creates the player from this Context.
        this.first = context;
    }

    /**
     * Kind 10 with second null, so getSql() returns this text.
     */
    public DragController(String text) {
        this(text, 10, null);
    }

    public DragController(EditText editText) {
        this.kind = 0;
        this.first = editText;
        // The helper wraps the same EditText and is what onCreateInputConnection, getKeyListener
        // and loadFromAttributes use.
        this.second = new EmojiEditTextHelper(editText);
    }

    public DragController(TextView textView) {
        this.kind = 1;
        // Throws NullPointerException right away if textView is null.
        textView.getClass();
        this.first = textView;
    }

    public DragController(CardView cardView) {
        this.kind = 3;
        // first stays null. getPreventCornerOverlap and setPadding use only second.
        this.second = cardView;
    }

    public DragController(ArrayList colors, ArrayList offsets) {
        this.kind = 4;
        // The two lists are parallel. offsets must have at least as many entries as colors, or the
        // loop throws IndexOutOfBoundsException, and a null element throws NullPointerException
        // when it is unboxed.
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = ((Integer) colors.get(index)).intValue();
            ((float[]) this.second)[index] = ((Float) offsets.get(index)).floatValue();
        }
    }

    public DragController(int startColor, int endColor) {
        this.kind = 4;
        // Two colors placed at offsets 0 and 1, the ends of the gradient.
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    public DragController(int startColor, int centerColor, int endColor) {
        this.kind = 4;
        // The center color sits at offset 0.5, halfway between the ends.
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    public DragController(FragmentManager fragmentManager) {
        this.kind = 8;
        // The callbacks list starts empty, so each dispatch method returns after forwarding to the
        // parent until something is added.
        this.first = new CopyOnWriteArrayList();
        this.second = fragmentManager;
    }

    public DragController(String url, v1.u_2 listener) {
        this.kind = 18;
        // i(S3) puts this URL into its message and reports to this listener.
        this.first = url;
        this.second = listener;
    }

    public DragController(ViewReenableTask viewReenableTask, AlertDialog alertDialog) {
        this.kind = 28;
        // requireDialogListener reads target from the task held here.
        this.second = viewReenableTask;
        this.first = alertDialog;
    }

    public DragController(s1.i0_2 source) {
        this.kind = 16;
        this.second = source;
        String description;
        try {
            // If the read fails, the exception is handed to Re.e and first becomes null, so
            // toString for this kind then returns null.
            description = source.c();
        } catch (RemoteException e) {
            Re.e("", e);
            description = null;
        }
        this.first = description;
    }

    public DragController(Object instance) {
        this.kind = 29;
        // A null instance throws here, so toString can rely on second being set.
        Preconditions.checkNotNull(instance);
        this.second = instance;
        this.first = new ArrayList<>();
    }

    /**
     * Arguments come in slot order: first, kind, second.
     */
    public DragController(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the constructor above but with second given first. Callers must match this order,
     * because swapping it swaps the slots.
     */
    public DragController(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public DragController(ViewPager viewPager) {
        this.kind = 11;
        this.second = viewPager;
        // The Rect kept in first is the scratch space onApplyWindowInsets rewrites on each call.
        this.first = new Rect();
    }

    /** The lessons' drag boards start and stop the looping sound under these names. */
    public final void playSound() {
        startPlayer();
    }

    public final void releasePlayer() {
        // After this call second is null, unless release threw, so the next playSound creates a
        // fresh player.
        stopPlayer();
    }
}
