package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import com.norvorix.support.data.AttachmentRules;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callable for several call sites; kind picks the branch in invoke and fixes how the five untyped
 * slots are cast.
 */
public final class ActionLambda implements Function1<Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 2: subtitle goes to third and payloadFactory to fourth, the reverse of the parameter
     * order.
     */
    public ActionLambda(o72 notification, cs0 callback, s72 payloadFactory, String subtitle, ya1 messageCallback) {
        kind = 2;
        this.first = notification;
        this.second = callback;
        this.fourth = payloadFactory;
        this.third = subtitle;
        this.fifth = messageCallback;
    }

    /**
     * Kind 4: goBack is stored in fifth, not second, so slots do not follow the parameter order.
     */
    public ActionLambda(CoroutineScope wvc, MutableValue goBack, ef1 onBackPressedDispatcher, t31 invoke, fr eventHandlerScope) {
        this.kind = 4;
        this.first = wvc;
        this.fifth = goBack;
        this.second = onBackPressedDispatcher;
        this.third = invoke;
        this.fourth = eventHandlerScope;
    }

    /**
     * The slot order must match the casts of the chosen kind's branch, or invoke fails with
     * ClassCastException.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Any throwable from a branch, checked ones included, leaves invoke unwrapped through rethrow.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            Object unit = Unit.INSTANCE;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0: {
                    a3 launcherHolder = (a3) first;
                    lx registry = (lx) second;
                    String key = (String) third;
                    ko1 contract = (ko1) fourth;
                    MutableValue callbackState = (MutableValue) fifth;
                    jd0 effectScope = (jd0) obj;
                    d3 callbackRef = new d3(callbackState);
                    MutableValue currentCallback = (MutableValue) callbackRef.a;
                    Bundle bundle = registry.g;
                    Map keysByCode = registry.a;
                    Map pendingResults = registry.f;
                    key.getClass();
                    Map codesByKey = registry.b;
                    // A request code is assigned once per key and reused on later registrations of
                    // that key.
                    if ((Integer) codesByKey.get(key) == null) {
                        // pick the first generated request code that is not taken yet
                        c2 seed = new c2((byte) 11);
                        ab0 codes = new ab0(seed, new xx0(seed, (byte) 29), (byte) 1);
                        Iterator it = new e10(codes).iterator();
                        Number number;
                        // Takes the first generated code not already in keysByCode; if the
                        // sequence runs out, ev1.l is called and invoke returns null.
                        do {
                            if (!it.hasNext()) {
                                ev1.l("Sequence contains no element matching the predicate.");
                                return null;
                            }
                            number = (Number) it.next();
                        } while (keysByCode.containsKey(number.intValue()));
                        int intValue = number.intValue();
                        // Both maps are written together so key-to-code and code-to-key lookups
                        // stay in step.
                        keysByCode.put(intValue, key);
                        codesByKey.put(key, intValue);
                    }
                    registry.e.put(key, new b3(callbackRef, contract));
                    // A pending result is removed before delivery, so it reaches the callback only
                    // once.
                    if (pendingResults.containsKey(key)) {
                        Object pending = pendingResults.get(key);
                        pendingResults.remove(key);
                        ((Function1<Object, Object>) currentCallback.getValue()).invoke(pending);
                    }
                    Object stored;
                    // From API 34 the typed p1.b lookup is used; older versions read an untyped
                    // Parcelable and treat any non-u2 value as absent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        stored = p1.b(key, bundle);
                    } else {
                        Parcelable parcelable = bundle.getParcelable(key);
                        stored = u2.class.isInstance(parcelable) ? parcelable : null;
                    }
                    u2 storedResult = (u2) stored;
                    if (storedResult != null) {
                        // The stored result leaves the bundle before parsing, so a later
                        // registration does not deliver it again.
                        bundle.remove(key);
                        Object parsed = contract.M(storedResult.g, storedResult.f);
                        ((Function1<Object, Object>) currentCallback.getValue()).invoke(parsed);
                    }
                    launcherHolder.a = new c3(registry, key, contract);
                    return new f3(launcherHolder, (byte) 0);
                }
                case 1: {
                    b13 value = (b13) first;
                    sa holder = (sa) second;
                    l01 layout = (l01) third;
                    LegacyTextFieldState state = (LegacyTextFieldState) fourth;
                    Function1<Object, Object> onChange = (Function1<Object, Object>) fifth;
                    fg1 target = (fg1) obj;
                    pf1 source = holder.a;
                    target.h = value;
                    target.i = layout;
                    target.c = state;
                    target.d = onChange;
                    target.e = source != null ? source.u : null;
                    target.f = source != null ? source.v : null;
                    // With no source the e, f and g targets are all left null.
                    target.g = source != null ? (zb3) CoroutineLaunch.currentValueOf(source, f00.t) : null;
                    return unit;
                }
                case 2: {
                    o72 popup = (o72) first;
                    cs0 action = (cs0) second;
                    s72 payload = (s72) fourth;
                    String str = (String) third;
                    ya1 messageHandler = (ya1) fifth;
                    jd0 effectScope = (jd0) obj;
                    // The popup is attached to u with layout v before o runs.
                    popup.u.addView(popup, popup.v);
                    popup.o(action, payload, str, messageHandler);
                    return new f3(popup, (byte) 2);
                }
                case 3: {
                    List current = (List) first;
                    AttachmentRules policy = (AttachmentRules) second;
                    Function1<Object, Object> onAccepted = (Function1<Object, Object>) third;
                    Context context = (Context) fourth;
                    MutableValue errorState = (MutableValue) fifth;
                    List picked = (List) obj;
                    // An empty pick changes nothing: errorState keeps its value and onAccepted is
                    // not called.
                    if (!picked.isEmpty()) {
                        ArrayList candidates = new ArrayList<>(mv.t0(picked, 10));
                        for (Uri uri : (List<Uri>) picked) {
                            Cursor cursor = context.getContentResolver()
                                    .query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                            // Size stays -1 when the cursor is null or empty, or the column is
                            // missing or null.
                            long size = -1L;
                            String displayName;
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        int nameIndex = cursor.getColumnIndex("_display_name");
                                        displayName = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                                        int sizeIndex = cursor.getColumnIndex("_size");
                                        if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                                            size = cursor.getLong(sizeIndex);
                                        }
                                    } else {
                                        displayName = null;
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        ug3.v(cursor, e);
                                    }
                                }
                                cursor.close();
                            } else {
                                displayName = null;
                            }
                            String type = context.getContentResolver().getType(uri);
                            if (type == null) {
                                type = "application/octet-stream";
                            }
                            // Name fallback order: the provider's display name, then the last path
                            // segment passed through F0 with '/', then "file".
                            if (displayName == null) {
                                String lastPathSegment = uri.getLastPathSegment();
                                if (lastPathSegment != null) {
                                    displayName = kv2.F0(lastPathSegment, '/', lastPathSegment);
                                } else {
                                    displayName = null;
                                }
                                if (displayName == null) {
                                    displayName = "file";
                                }
                            }
                            // An extension from the MIME type is appended only when the name fails
                            // the p0 check for '.'; unknown types leave the name unchanged.
                            if (!kv2.p0(displayName, '.')) {
                                String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                                if (extensionFromMimeType != null) {
                                    displayName = displayName + "." + extensionFromMimeType;
                                }
                            }
                            candidates.add(new Attachment(uri, displayName, size, type));
                        }
                        z12 outcome;
                        if (policy != null) {
                            // accepted starts as the current list, so the duplicate check and the
                            // file limit both count files attached earlier.
                            ArrayList accepted = new ArrayList<>(current);
                            ArrayList errors = new ArrayList<>();
                            Iterable allowedExtensions = policy.allowedTypes;
                            ArrayList normalizedExtensions = new ArrayList<>(mv.t0(allowedExtensions, 10));
                            for (String extension : (Iterable<String>) allowedExtensions) {
                                // Allowed extensions are lower-cased with Locale.ROOT and passed
                                // through M0 with '.', to match the candidate extension worked out
                                // below.
                                normalizedExtensions.add(kv2.M0(extension.toLowerCase(Locale.ROOT), '.'));
                            }
                            int count = candidates.size();
                            int index = 0;
                            candidateLoop:
                            while (index < count) {
                                Attachment candidate = (Attachment) candidates.get(index);
                                index++;
                                // skip files that are already attached
                                for (Object existing : accepted) {
                                    if (((Attachment) existing).uri.equals(candidate.uri)) {
                                        continue candidateLoop;
                                    }
                                }
                                int acceptedCount = accepted.size();
                                int maxFiles = policy.maxFiles;
                                // maxFiles below 1 means no limit; reaching the limit stops all
                                // remaining candidates with a single error.
                                if (1 <= maxFiles && maxFiles <= acceptedCount) {
                                    errors.add("You can attach up to " + maxFiles + " files.");
                                    break;
                                }
                                // An empty extension list allows every file type.
                                if (!normalizedExtensions.isEmpty()) {
                                    String extension = kv2.F0(candidate.name, '.', "").toLowerCase(Locale.ROOT);
                                    if (!normalizedExtensions.contains(extension)) {
                                        errors.add(candidate.name.concat(": this file type is not allowed."));
                                        continue;
                                    }
                                }
                                long maxSize = policy.maxSize;
                                // maxSize of 0 or less means no limit; an unknown size of -1 never
                                // exceeds a positive limit, so such files pass.
                                if (maxSize > 0L && candidate.size > maxSize) {
                                    errors.add(candidate.name + " is larger than " + Formats.formatBytes(maxSize) + ".");
                                } else {
                                    accepted.add(candidate);
                                }
                            }
                            // The LinkedHashSet drops repeated messages but keeps first-seen
                            // order; an empty result becomes null, which clears errorState.
                            String message = lv.J0(lv.V0(new LinkedHashSet<>(errors)), "\n", null, null, null, 62);
                            outcome = new z12(accepted, message.length() == 0 ? null : message);
                        } else {
                            // With no policy the current list is kept unchanged and a fixed
                            // message is shown.
                            outcome = new z12(current, "Attachments are switched off.");
                        }
                        List files = (List) outcome.f;
                        errorState.setValue((String) outcome.g);
                        onAccepted.invoke(files);
                    }
                    return unit;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableValue toggleState = (MutableValue) fifth;
                    ef1 stateHolder = (ef1) second;
                    t31 target = (t31) third;
                    fr handlerScope = (fr) fourth;
                    int intValue = (Integer) obj;
                    u12 defaults = g80.a;
                    // The flag flips before the coroutine is launched, so it already holds the new
                    // value when the coroutine starts.
                    toggleState.setValue(!(Boolean) toggleState.getValue());
                    CoroutineLaunch.launch(scope, null, new p70(stateHolder, intValue, target, handlerScope, null), 3);
                    return unit;
                }
                case 5: {
                    bp1 pointer = (bp1) first;
                    ce2 totalRef = (ce2) second;
                    zd2 offsetRef = (zd2) third;
                    zk2 converter = (zk2) fourth;
                    yd2 changedFlag = (yd2) fifth;
                    float floatValue = (Float) obj;
                    xo1 change = bp1.g(pointer.g);
                    if (change != null) {
                        g21 tracker = pointer.e;
                        long time = change.b;
                        long position = change.a;
                        ((kb3) tracker.g).a(Float.intBitsToFloat((int) (position >> 32)), time);
                        ((kb3) tracker.h).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                        xo1 total = ((xo1) totalRef.f).a(change);
                        totalRef.f = total;
                        // offsetRef always takes the converted total; changedFlag is the negation
                        // of ic0.B applied to that offset minus floatValue.
                        changedFlag.f = !ic0.B((offsetRef.f = converter.j(converter.f(total.a))) - floatValue);
                    }
                    // Returns whether a change was consumed, so callers can tell when there was
                    // nothing to track.
                    return change != null;
                }
                case 6: {
                    yd2 handledFlag = (yd2) first;
                    ArrayList entries = (ArrayList) second;
                    ae2 startIndex = (ae2) third;
                    rs1 listener = (rs1) fourth;
                    Bundle bundle = (Bundle) fifth;
                    js1 entry = (js1) obj;
                    entry.getClass();
                    handledFlag.f = true;
                    // For a known entry, range runs from startIndex up to and including the entry,
                    // and startIndex moves past it so later calls do not repeat it; an unknown
                    // entry gets oi0.f and leaves startIndex as it was.
                    int indexOf = entries.indexOf(entry);
                    List range;
                    if (indexOf != -1) {
                        int from = startIndex.f;
                        int to = indexOf + 1;
                        range = entries.subList(from, to);
                        startIndex.f = to;
                    } else {
                        range = oi0.f;
                    }
                    listener.a(entry.g, bundle, entry, range);
                    return unit;
                }
                default: {
                    q40 cursorState = (q40) first;
                    rx1 offsetMapping = (rx1) second;
                    b13 value = (b13) third;
                    dg1 layoutHolder = (dg1) fourth;
                    it2 brush = (it2) fifth;
                    rb1 drawScope = (rb1) obj;
                    drawScope.a();
                    es canvasScope = drawScope.f;
                    float alpha = cursorState.c.g();
                    // Zero alpha skips all drawing, including the paint setup.
                    if (alpha != 0.0F) {
                        long selection = value.b;
                        int rangeConstant = a23.c;
                        // The selection start sits in the high 32 bits of b and is mapped through
                        // offsetMapping before the layout lookup.
                        int offset = offsetMapping.r((int) (selection >> 32));
                        r13 layout = layoutHolder.d();
                        vd2 rect;
                        if (layout != null) {
                            rect = layout.a.c(offset);
                        } else {
                            // Without a layout a zero rectangle is used, so the cursor lands at
                            // the left clamp with zero height.
                            rect = new vd2(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // Stroke width is z(2.0) floored, but never under 1; 2.75 gives 2.
                        float width = (float) Math.floor(drawScope.z(2.0F));
                        if (width < 1.0F) {
                            width = 1.0F;
                        }
                        float halfWidth = width / 2.0F;
                        // x is clamped to [halfWidth, canvas width - halfWidth] so the whole
                        // stroke stays inside; on a canvas narrower than the stroke, the lower
                        // bound wins.
                        float x = rect.a + halfWidth;
                        float maxX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - halfWidth;
                        if (x > maxX) {
                            x = maxX;
                        }
                        float clampedX = halfWidth;
                        if (!(x < halfWidth)) {
                            clampedX = x;
                        }
                        // odd stroke widths sit on a half pixel, even ones on a whole pixel
                        float lineX;
                        // For x = 10.3, width 1 draws at 10.5 and width 2 at 10.0.
                        if ((int) width % 2 == 1) {
                            lineX = (float) Math.floor(clampedX) + 0.5F;
                        } else {
                            lineX = (float) Math.rint(clampedX);
                        }
                        // Both end points pack x in the high 32 bits and y in the low 32 bits,
                        // drawing from the rectangle's b edge to its d edge.
                        long start = (long) Float.floatToRawIntBits(lineX) << 32
                                | Float.floatToRawIntBits(rect.b) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(lineX) << 32
                                | Float.floatToRawIntBits(rect.d) & 0xffffffffL;
                        cs canvas = canvasScope.f.c;
                        bb paint = canvasScope.i;
                        // The paint is created once and cached on canvasScope for later frames.
                        if (paint == null) {
                            paint = new bb();
                            paint.o(1);
                            canvasScope.i = paint;
                        }
                        Paint nativePaint = (Paint) paint.c;
                        brush.a(alpha, canvasScope.d(), paint);
                        // Each paint setting is written only when it differs from the current
                        // value.
                        if (!Intrinsics.areEqual((zm) paint.e, null)) {
                            paint.i(null);
                        }
                        if (paint.b != 3) {
                            paint.g(3);
                        }
                        if (nativePaint.getStrokeWidth() != width) {
                            paint.n(width);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0F) {
                            nativePaint.setStrokeMiter(4.0F);
                        }
                        if (paint.c() != 0) {
                            paint.l(0);
                        }
                        if (paint.d() != 0) {
                            paint.m(0);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paint.j(1);
                        }
                        canvas.m(start, end, paint);
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
