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

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.Q3;
import com.google.android.gms.internal.ads.QH;
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.S3;
import com.google.android.gms.internal.ads.Ua;

import app.backpress2.IntCallbackTask;
import app.dialogreset.MediaCompletionListener;
import app.theme.StyleableAttrs;

import java.io.EOFException;
import java.io.IOException;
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

/**
 * One class plays many roles, chosen by kind, and first and second hold values specific to that
 * role. Each constructor fixes kind, and equals, hashCode and toString switch on it, so a method
 * is only meaningful for the kinds whose fields it casts.
 */
public final class DragController implements H.c_2, q0.e_2, L.s_2, y0.t_2, Q3, Me, y1.b_2, y1.d_2, Z1.c_2 {
    public int kind;
    public Object first;
    public Object second;

    /**
     * Writes each name as a double-quoted literal (34 is the quote character) and stores the
     * encoded bytes next to a copy of the names, with kind 14.
     */
    public static DragController optionsOf(String... names) {
        try {
            Z2.d_2[] encoded = new Z2.d_2[names.length];
            Z2.b_2 buffer = new Z2.b_2();
            for (int index = 0; index < names.length; index++) {
                String name = names[index];
                String[] replacements = W0.b_2.r;
                buffer.q(34);
                int length = name.length();
                int last = 0;
                // last marks where the pending run of unchanged characters starts, so unchanged
                // text is copied in bulk. For a five-character name with one escaped character at
                // position 2, this copies [0,2), then the replacement, then [3,5).
                for (int position = 0; position < length; position++) {
                    char ch = name.charAt(position);
                    String replacement;
                    // A character below 0x80 is escaped only when the table holds a non-null entry
                    // for it. Other characters at or above 0x80 pass through, except the Unicode
                    // line and paragraph separators.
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
                        buffer.s(last, position, name);
                    }
                    buffer.s(0, replacement.length(), replacement);
                    last = position + 1;
                }
                if (last < length) {
                    buffer.s(last, length, name);
                }
                buffer.q(34);
                buffer.g();
                Object empty = Z2.d_2.q;
                byte[] bytes;
                try {
                    bytes = buffer.i(buffer.o);
                } catch (EOFException e) {
                    throw new AssertionError(e);
                }
                encoded[index] = new Z2.d_2(bytes);
            }
            // The array is cloned so that later changes to the caller's array don't alter the
            // names stored with the encoded options.
            String[] copy = names.clone();
            Z2.g_2 options = Z2.g_2.h(encoded);
            return new DragController(copy, 14, options);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static DragController newUaPair() {
        return new DragController(new Ua(), new Ua(), 21);
    }

    /**
     * Parses a comma-separated list, allowing spaces around commas. Each entry is "WxH" or one of
     * the named sizes. FULL_WIDTH maps to width -1 and AUTO_HEIGHT to height -2, so "320x50,
     * FULL_WIDTH x AUTO_HEIGHT" gives (320,50) and (-1,-2). Any unknown entry throws.
     */
    public static l1.g_2[] parseAdSizes(String str) {
        String[] split = str.split("\\s*,\\s*");
        l1.g_2[] sizes = new l1.g_2[split.length];
        int index = 0;
        while (index < split.length) {
            String trim = split[index].trim();
            if (trim.matches("^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$")) {
                // Neither keyword contains x or X, so a token that passed the regex splits into
                // exactly two parts.
                String[] split2 = trim.split("[xX]");
                split2[0] = split2[0].trim();
                split2[1] = split2[1].trim();
                int width;
                int height;
                // Digits that overflow int, such as "99999999999x50", raise NumberFormatException
                // and are reported as a parse error.
                try {
                    width = "FULL_WIDTH".equals(split2[0]) ? -1 : Integer.parseInt(split2[0]);
                    height = "AUTO_HEIGHT".equals(split2[1]) ? -2 : Integer.parseInt(split2[1]);
                } catch (NumberFormatException unused) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(trim));
                }
                sizes[index] = new l1.g_2(width, height);
                index++;
            } else if ("BANNER".equals(trim)) {
                sizes[index] = l1.g_2.i;
                index++;
            } else if ("LARGE_BANNER".equals(trim)) {
                sizes[index] = l1.g_2.k;
                index++;
            } else if ("FULL_BANNER".equals(trim)) {
                sizes[index] = l1.g_2.j;
                index++;
            } else if ("LEADERBOARD".equals(trim)) {
                sizes[index] = l1.g_2.l;
                index++;
            } else if ("MEDIUM_RECTANGLE".equals(trim)) {
                sizes[index] = l1.g_2.m;
                index++;
            } else if ("SMART_BANNER".equals(trim)) {
                sizes[index] = l1.g_2.o;
                index++;
            } else if ("WIDE_SKYSCRAPER".equals(trim)) {
                sizes[index] = l1.g_2.n;
                index++;
            } else if ("FLUID".equals(trim)) {
                sizes[index] = l1.g_2.p;
                index++;
            } else {
                if (!"ICON".equals(trim)) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(trim));
                }
                sizes[index] = l1.g_2.r;
                index++;
            }
        }
        // split drops trailing empty strings, so input made only of commas, such as " , ", yields
        // zero entries and ends here. An empty string yields one empty entry and fails as an
        // unknown token instead.
        if (split.length != 0) {
            return sizes;
        }
        throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(str));
    }

    @Override
    public final String b() {
        return (String) this.first;
    }

    /**
     * A null connection is returned as null without being wrapped.
     */
    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        X.b_2 helper = (X.b_2) this.second;
        if (inputConnection == null) {
            helper.getClass();
            return null;
        }
        return ((t2.e_2) helper.c).m(inputConnection, editorInfo);
    }

    /**
     * Both outcomes are posted to the handler held in second, so the callback runs on that
     * handler's thread rather than the caller's. Status 0 carries result.a, and any other value
     * carries the status itself.
     */
    public final void dispatchEvent(I.f_2 result) {
        int status = result.b;
        if (status == 0) {
            ((Handler) this.second).post(new I.a_2(this, (U0.c_2) this.first, result.a, 0));
        } else {
            ((Handler) this.second).post(new IntCallbackTask(this, (U0.c_2) this.first, status, 4));
        }
    }

    @Override
    public final void d() {
        ((Animator) this.first).end();
    }

    @Override
    public final void e(Z1.o_2 task) {
        ((Map) ((DragController) this.second).second).remove((Z1.g_2) this.first);
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 13:
                if (obj instanceof K.b_2) {
                    K.b_2 pair = (K.b_2) obj;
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

    /**
     * Number key listeners are returned as is, and every other listener goes through the helper.
     */
    public final KeyListener getKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? ((t2.e_2) ((X.b_2) this.second).c).f(keyListener) : keyListener;
    }

    public final boolean getPreventCornerOverlap() {
        return ((CardView) this.second).getPreventCornerOverlap();
    }

    /**
     * Index 14 defaults to true when the attribute is absent. The recycle in finally returns the
     * TypedArray even if reading it throws.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((EditText) this.first).getContext().obtainStyledAttributes(attrs, StyleableAttrs.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        ((t2.e_2) ((X.b_2) this.second).c).q(enabled);
    }

    /**
     * The value comes first and the key second. Entries are stored as "key=value" and printed by
     * toString for kind 29.
     */
    public final void add(Object value, String key) {
        ((List) this.first).add(key + "=" + value);
    }

    /**
     * Binds args in order with 1-based positions: index is incremented before binding, so args[0]
     * goes to position 1. A null args array binds nothing.
     */
    @Override
    public final void a(r0.f_2 statement) {
        Object[] args = (Object[]) this.second;
        if (args == null) {
            return;
        }
        int length = args.length;
        int index = 0;
        while (index < length) {
            Object obj = args[index];
            index++;
            if (obj == null) {
                statement.g(index);
            } else if (obj instanceof byte[]) {
                statement.a(index, (byte[]) obj);
            } else {
                if (obj instanceof Float) {
                    statement.b(index, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    statement.b(index, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    statement.c(index, ((Long) obj).longValue());
                } else {
                    // Integer, Short and Byte all bind through the integer setter. A Boolean binds
                    // as 1 or 0.
                    int flag = 1;
                    if (obj instanceof Integer) {
                        statement.c(index, ((Integer) obj).intValue());
                    } else if (obj instanceof Short) {
                        statement.c(index, ((Short) obj).shortValue());
                    } else if (obj instanceof Byte) {
                        statement.c(index, ((Byte) obj).byteValue());
                    } else if (obj instanceof String) {
                        statement.i((String) obj, index);
                    } else if (obj instanceof Boolean) {
                        if (!((Boolean) obj).booleanValue()) {
                            flag = 0;
                        }
                        statement.c(index, flag);
                    } else {
                        // Arguments before the failing one have already been bound when this
                        // throws, and the message reports the 1-based position.
                        throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                }
            }
        }
    }

    /**
     * For kind 13 this XORs null-safe hashes, with null counting as 0, so a pair of equal objects
     * hashes to 0.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 13:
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
        String details = error.toString();
        Re.g("Failed to load URL: " + (String) this.first + "\n" + details);
        ((v1.u_2) this.second).b(null);
    }

    /**
     * Stores the state under liveData.a and schedules a post only when f still held y_2.k. A
     * second call made before that post overwrites f without scheduling another one.
     */
    public final void setState(Z2.k_2 state) {
        androidx.lifecycle.y_2 liveData = (androidx.lifecycle.y_2) this.first;
        boolean postNeeded = false;
        synchronized (liveData.a) {
            if (liveData.f == androidx.lifecycle.y_2.k) {
                postNeeded = true;
            }
            liveData.f = state;
        }
        if (postNeeded) {
            l.b_2.h0().i0(liveData.j);
        }
        // Only these two state types are forwarded to J0.j_2. Any other state is only stored and
        // posted.
        if (state instanceof y0.s_2) {
            ((J0.j_2) this.second).j((y0.s_2) state);
        } else if (state instanceof y0.q_2) {
            ((J0.j_2) this.second).k(((y0.q_2) state).d);
        }
    }

    @Override
    public final boolean c(String str) {
        v1.J_2 shared = v1.O_2.l;
        v1.O_2 util = r1.l_2.A.c;
        v1.O_2.i((Context) this.first, (String) this.second, str);
        return true;
    }

    /**
     * Dispatches the parent's insets to every page and keeps, for each side, the smallest value
     * any page reports. With a parent top of 24 and pages reporting 0 and 24, the result's top is
     * 0.
     */
    @Override
    public final L.A0_2 p(View view, L.A0_2 insets) {
        L.A0_2 applied = L.U_2.i(view, insets);
        // Consumed insets are returned unchanged and are not passed to the pages.
        if (applied.a.m()) {
            return applied;
        }
        // This Rect is reused on every call, so its values only hold within one call.
        Rect rect = (Rect) this.first;
        rect.left = applied.b();
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        int childCount = ((ViewPager) this.second).getChildCount();
        for (int index = 0; index < childCount; index++) {
            L.A0_2 childInsets = L.U_2.b(((ViewPager) this.second).getChildAt(index), applied);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        return applied.f(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Keeps the requested padding in q and applies it plus p. A left of 8 with p.left of 4 gives
     * an applied left of 12.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        ((CardView) this.second).q.set(left, top, right, bottom);
        CardView cardView = (CardView) this.second;
        CardView.a(cardView, left + cardView.p.left, top + cardView.p.top, right + cardView.p.right, bottom + cardView.p.bottom);
    }

    /**
     * Releases the player and clears second so the next startPlayer builds a fresh one. If stop or
     * release throws, the exception is dropped and second still refers to the old player.
     */
    public final void stopPlayer() {
        try {
            MediaPlayer player = (MediaPlayer) this.second;
            if (player != null) {
                player.stop();
                MediaPlayer current = (MediaPlayer) this.second;
                current.release();
                this.second = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The first call creates a looping player and starts it. Later calls restart the existing one
     * with a different completion listener. If create returns null, the exception is dropped and
     * second stays null, so the next call tries again.
     */
    public final void startPlayer() {
        MediaPlayer player = (MediaPlayer) this.second;
        try {
            MediaPlayer current;
            MediaCompletionListener listener;
            if (player == null) {
                MediaPlayer created = MediaPlayer.create((Context) this.first, 2131755014);
                this.second = created;
                created.setLooping(true);
                ((MediaPlayer) this.second).start();
                current = (MediaPlayer) this.second;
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
        switch (this.kind) {
            case 6:
                return "Bounds{lower=" + (E.d_2) this.first + " upper=" + (E.d_2) this.second + "}";
            case 13:
                return "Pair{" + this.first + " " + this.second + "}";
            case 16:
                return (String) this.first;
            case 29:
                // Prints the simple name of second followed by the added entries, for example
                // "Foo{a=1, b=2}", with no separator after the last entry.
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

    /**
     * The parent's dispatcher runs first, always with true, and the local listeners run after it.
     * Iteration uses the CopyOnWriteArrayList snapshot taken here.
     */
    public final void dispatchActivityCreated(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchAttached(boolean recursive) {
        Context context = ((Z.J_2) this.second).p.g0;
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchCreated(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchDestroyed(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchDetached(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchPaused(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchPreAttached(boolean recursive) {
        Context context = ((Z.J_2) this.second).p.g0;
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchPreAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchPreCreated(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchPreCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchResumed(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchSaveInstanceState(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchSaveInstanceState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchStarted(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchStopped(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchViewCreated(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    public final void dispatchViewDestroyed(boolean recursive) {
        Z.q_2 parent = ((Z.J_2) this.second).r;
        if (parent != null) {
            parent.l().m.dispatchViewDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (!it.hasNext()) {
            return;
        }
        QH.n(it.next());
        throw null;
    }

    /**
     * Each map is copied under its own lock and the copies are iterated, so callbacks run without
     * holding either lock, and changes made during this pass don't affect it.
     */
    public final void notifyListeners(boolean force, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        synchronized ((Map) this.first) {
            hashMap = new HashMap((Map) this.first);
        }
        synchronized ((Map) this.second) {
            hashMap2 = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // With force set, every entry is notified. Otherwise only entries whose value is true
            // are notified.
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                QH.n(entry.getKey());
                throw null;
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (force || ((Boolean) entry2.getValue()).booleanValue()) {
                ((Z1.g_2) entry2.getKey()).a(new H1.d_2(status));
            }
        }
    }

    public DragController() {
        this.kind = 13;
    }

    /**
     * Kind 19 gets a concurrent map and a counter starting at 0. Kind 27 gets two synchronized
     * weak-keyed maps, whose entries go once their key is collected. Any other kind gets the
     * holder pair and sets the initial state, which already schedules a post from the constructor.
     */
    public DragController(int kind) {
        this.kind = kind;
        if (kind != 19) {
            if (kind != 27) {
                this.first = new androidx.lifecycle.y_2();
                this.second = new J0.j_2();
                setState(y0.t_2.m);
                return;
            }
            this.first = Collections.synchronizedMap(new WeakHashMap<>());
            this.second = Collections.synchronizedMap(new WeakHashMap<>());
            return;
        }
        this.first = new ConcurrentHashMap<>();
        this.second = new AtomicInteger(0);
    }

    public DragController(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 6;
        this.first = E.d_2.c(bounds.getLowerBound());
        this.second = E.d_2.c(bounds.getUpperBound());
    }

    public DragController(Context context) {
        this.kind = 15;
        this.first = context;
    }

    /**
     * Kind 10 with second null, so b() returns this text.
     */
    public DragController(String text) {
        this(text, 10, null);
    }

    public DragController(EditText editText) {
        this.kind = 0;
        this.first = editText;
        this.second = new X.b_2(editText);
    }

    public DragController(TextView textView) {
        this.kind = 1;
        textView.getClass();
        this.first = textView;
    }

    public DragController(CardView cardView) {
        this.kind = 3;
        this.second = cardView;
    }

    /**
     * The size comes from the first list, so the second must be at least as long, and null
     * elements fail when they are unboxed.
     */
    public DragController(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 4;
        int size = arrayList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = ((Integer) arrayList.get(index)).intValue();
            ((float[]) this.second)[index] = ((Float) arrayList2.get(index)).floatValue();
        }
    }

    /**
     * The two colors sit at positions 0 and 1.
     */
    public DragController(int startColor, int endColor) {
        this.kind = 4;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * The center color sits at position 0.5.
     */
    public DragController(int startColor, int centerColor, int endColor) {
        this.kind = 4;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    public DragController(Z.J_2 fragmentManager) {
        this.kind = 8;
        this.first = new CopyOnWriteArrayList();
        this.second = fragmentManager;
    }

    public DragController(String str, v1.u_2 listener) {
        this.kind = 18;
        this.first = str;
        this.second = listener;
    }

    public DragController(ViewReenableTask viewReenableTask, AlertDialog alertDialog) {
        this.kind = 28;
        this.second = viewReenableTask;
        this.first = alertDialog;
    }

    /**
     * When the description call throws, the error is logged and first stays null.
     */
    public DragController(s1.i0_2 source) {
        this.kind = 16;
        this.second = source;
        String description;
        try {
            description = source.c();
        } catch (RemoteException e) {
            Re.e("", e);
            description = null;
        }
        this.first = description;
    }

    public DragController(Object instance) {
        this.kind = 29;
        T2.u_2.f(instance);
        this.second = instance;
        this.first = new ArrayList<>();
    }

    /**
     * The argument order here is (first, kind, second), while the next constructor takes (second,
     * first, kind). Swapping the two silently stores values in the wrong fields.
     */
    public DragController(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first. newUaPair and the other two-object callers depend on this order.
     */
    public DragController(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public DragController(ViewPager viewPager) {
        this.kind = 11;
        this.second = viewPager;
        this.first = new Rect();
    }
}
