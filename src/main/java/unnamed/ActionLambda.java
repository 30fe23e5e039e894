/*
 * Runs one of eight behaviours chosen by kind. Kinds 0 to 6 each have their own case, and every
 * other value falls to the default case, which draws a vertical line at a text offset. The cases
 * register a callback under a key in a registry and replay stored results, copy text-field
 * settings onto a selection manager, and add a popup view. Others filter picked URIs against
 * attachment rules, flip a toggle and launch a year-scroll coroutine, feed pointer movement into
 * two velocity trackers, or hand a listener a range of back-stack entries. Each case casts the
 * five slots and the invoke argument to its own types.
 */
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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callable for several call sites; kind picks the branch in invoke and fixes how the five untyped
 * slots are cast.
 */
public final class ActionLambda implements Function1<Object, Object> {
    /**
     * Values 0 to 6 select the matching case; any other value, for example 7, runs the default
     * drawing case.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * subtitle goes into third and payloadFactory into fourth, because case 2 casts third to
     * String and fourth to PopupPropertiesSpec.
     */
    public ActionLambda(PopupLayout notification, DismissRequest callback, PopupPropertiesSpec payloadFactory, String subtitle, LayoutDirectionSpec messageCallback) {
        kind = 2;
        this.first = notification;
        this.second = callback;
        this.fourth = payloadFactory;
        this.third = subtitle;
        this.fifth = messageCallback;
    }

    /**
     * goBack goes into fifth and the others shift up one slot, matching the casts in case 4.
     */
    public ActionLambda(CoroutineScope scope, MutableValue goBack, YearPickerState onBackPressedDispatcher, YearRange invoke, PickerScope eventHandlerScope) {
        this.kind = 4;
        this.first = scope;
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
        // The try covers the whole switch, so any throwable from a case reaches the catch at the
        // end.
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
                    ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) first;
                    ResultRegistry registry = (ResultRegistry) second;
                    String key = (String) third;
                    ResultContract contract = (ResultContract) fourth;
                    MutableValue callbackState = (MutableValue) fifth;
                    EffectScope effectScope = (EffectScope) obj;
                    // Both callback invocations in this case call whatever function
                    // currentCallback holds at the moment of the call.
                    ResultCallbackRef callbackRef = new ResultCallbackRef(callbackState);
                    MutableValue currentCallback = (MutableValue) callbackRef.a;
                    Bundle bundle = registry.g;
                    Map keysByCode = registry.a;
                    Map pendingResults = registry.f;
                    // A null key throws NullPointerException here, before any registry map is read
                    // or changed.
                    key.getClass();
                    Map codesByKey = registry.b;
                    // A key that already has a request code keeps it. Only a new key gets a code,
                    // and both maps, code to key and key to code, are updated together so they
                    // stay in step.
                    if ((Integer) codesByKey.get(key) == null) {
                        // pick the first generated request code that is not taken yet
                        RequestCodeSeed seed = new RequestCodeSeed((byte) 11);
                        RequestCodeSequence codes = new RequestCodeSequence(seed, new RequestCodeNext(seed, (byte) 29), (byte) 1);
                        Iterator it = new ConstrainedOnceSequence(codes).iterator();
                        Number number;
                        // Takes the first generated code not already in keysByCode; if the
                        // sequence runs out, SequenceFailures.l is called and invoke returns null.
                        do {
                            if (!it.hasNext()) {
                                SequenceFailures.l("Sequence contains no element matching the predicate.");
                                return null;
                            }
                            number = (Number) it.next();
                        } while (keysByCode.containsKey(number.intValue()));
                        int intValue = number.intValue();
                        keysByCode.put(intValue, key);
                        codesByKey.put(key, intValue);
                    }
                    // The callback and contract stored for this key are replaced on every invoke,
                    // so a repeated registration overwrites the earlier one.
                    registry.e.put(key, new CallbackAndContract(callbackRef, contract));
                    // A pending result is removed from the map before the callback runs, so it is
                    // delivered once and never again for the same key.
                    if (pendingResults.containsKey(key)) {
                        Object pending = pendingResults.get(key);
                        pendingResults.remove(key);
                        ((Function1<Object, Object>) currentCallback.getValue()).invoke(pending);
                    }
                    Object stored;
                    // From API 34 the typed BundleCompatLookup.b lookup is used; older versions read an
                    // untyped Parcelable and treat any non-ActivityResultValue value as absent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        stored = BundleCompatLookup.b(key, bundle);
                    } else {
                        Parcelable parcelable = bundle.getParcelable(key);
                        stored = ActivityResultValue.class.isInstance(parcelable) ? parcelable : null;
                    }
                    ActivityResultValue storedResult = (ActivityResultValue) stored;
                    // The stored result is removed from the bundle before it is parsed, so it is
                    // handled once. contract.M turns its g and f fields into the value passed to
                    // the callback.
                    if (storedResult != null) {
                        bundle.remove(key);
                        Object parsed = contract.M(storedResult.g, storedResult.f);
                        ((Function1<Object, Object>) currentCallback.getValue()).invoke(parsed);
                    }
                    // The holder gets a launcher bound to this registry, key and contract. The
                    // returned EffectDisposal, of kind 0, holds the holder.
                    launcherHolder.a = new RegisteredLauncher(registry, key, contract);
                    return new EffectDisposal(launcherHolder, (byte) 0);
                }
                case 1: {
                    TextFieldValueSpec value = (TextFieldValueSpec) first;
                    NodeHolder holder = (NodeHolder) second;
                    TextLayoutState layout = (TextLayoutState) third;
                    LegacyTextFieldState state = (LegacyTextFieldState) fourth;
                    Function1<Object, Object> onChange = (Function1<Object, Object>) fifth;
                    // The invoke argument is the object being configured. Its h, i, c and d fields
                    // are always replaced with this lambda's values.
                    TextFieldSelectionManager target = (TextFieldSelectionManager) obj;
                    NodeLocals source = holder.a;
                    target.h = value;
                    target.i = layout;
                    target.c = state;
                    target.d = onChange;
                    // When holder.a is null, e, f and g are all set to null rather than being left
                    // as they were.
                    target.e = source != null ? source.u : null;
                    target.f = source != null ? source.v : null;
                    target.g = source != null ? (HapticFeedbackSpec) CoroutineLaunch.currentValueOf(source, HapticFeedbackLocal.t) : null;
                    return unit;
                }
                case 2: {
                    PopupLayout popup = (PopupLayout) first;
                    DismissRequest action = (DismissRequest) second;
                    PopupPropertiesSpec payload = (PopupPropertiesSpec) fourth;
                    String str = (String) third;
                    LayoutDirectionSpec messageHandler = (LayoutDirectionSpec) fifth;
                    EffectScope effectScope = (EffectScope) obj;
                    // The popup is added to its u container with v as the layout argument before o
                    // receives the action, payload, text and handler. The returned EffectDisposal,
                    // of kind 2, holds the popup.
                    popup.u.addView(popup, popup.v);
                    popup.o(action, payload, str, messageHandler);
                    return new EffectDisposal(popup, (byte) 2);
                }
                case 3: {
                    List current = (List) first;
                    AttachmentRules policy = (AttachmentRules) second;
                    Function1<Object, Object> onAccepted = (Function1<Object, Object>) third;
                    Context context = (Context) fourth;
                    MutableValue errorState = (MutableValue) fifth;
                    List picked = (List) obj;
                    // An empty pick list does nothing at all: the error state is left as it was
                    // and onAccepted is not called.
                    if (!picked.isEmpty()) {
                        ArrayList candidates = new ArrayList<>(CollectionSizes.t0(picked, 10));
                        for (Uri uri : (List<Uri>) picked) {
                            // Each picked URI is queried for its display name and size. A null
                            // cursor or an empty cursor leaves the name null and the size at -1.
                            Cursor cursor = context.getContentResolver()
                                    .query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                            // The size stays -1 when the size column is missing, holds null, or no
                            // row is returned.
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
                                        CursorCloser.v(cursor, e);
                                    }
                                }
                                cursor.close();
                            } else {
                                displayName = null;
                            }
                            String type = context.getContentResolver().getType(uri);
                            // A URI with no known MIME type is treated as
                            // application/octet-stream, and that type is also used for the
                            // extension lookup below.
                            if (type == null) {
                                type = "application/octet-stream";
                            }
                            // The fallback name is the last path segment passed through
                            // TextFunctions.F0 with '/'. If the URI has no last segment, the name
                            // becomes "file".
                            if (displayName == null) {
                                String lastPathSegment = uri.getLastPathSegment();
                                if (lastPathSegment != null) {
                                    displayName = TextFunctions.F0(lastPathSegment, '/', lastPathSegment);
                                } else {
                                    displayName = null;
                                }
                                if (displayName == null) {
                                    displayName = "file";
                                }
                            }
                            // When TextFunctions.p0 returns false for the name and '.', the
                            // extension MimeTypeMap knows for the type is appended. If the type
                            // has no known extension, the name is left as it is.
                            if (!TextFunctions.p0(displayName, '.')) {
                                String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                                if (extensionFromMimeType != null) {
                                    displayName = displayName + "." + extensionFromMimeType;
                                }
                            }
                            candidates.add(new Attachment(uri, displayName, size, type));
                        }
                        Pair outcome;
                        // With no policy, the current list is passed on unchanged with a fixed
                        // error message, and none of the picked files are added.
                        if (policy != null) {
                            // accepted starts as a copy of the current attachments, so they count
                            // toward maxFiles and take part in the duplicate check.
                            ArrayList accepted = new ArrayList<>(current);
                            ArrayList errors = new ArrayList<>();
                            Iterable allowedExtensions = policy.allowedTypes;
                            ArrayList normalizedExtensions = new ArrayList<>(CollectionSizes.t0(allowedExtensions, 10));
                            for (String extension : (Iterable<String>) allowedExtensions) {
                                // Each allowed type is lower-cased with Locale.ROOT and then
                                // passed to TextFunctions.M0 with '.', so it can be compared with
                                // the lower-cased extension taken from each name.
                                normalizedExtensions.add(TextFunctions.M0(extension.toLowerCase(Locale.ROOT), '.'));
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
                                // A maxFiles of 0 or less means no limit. Once the limit is
                                // reached, one error is added and the loop stops, so the remaining
                                // candidates are not checked. Example: maxFiles 3, two current
                                // files and two new ones: the first new file is accepted (count
                                // 3), and the second adds "You can attach up to 3 files."
                                if (1 <= maxFiles && maxFiles <= acceptedCount) {
                                    errors.add("You can attach up to " + maxFiles + " files.");
                                    break;
                                }
                                // An empty allowed list lets every extension through. A rejected
                                // type adds an error and moves on to the next candidate instead of
                                // stopping.
                                if (!normalizedExtensions.isEmpty()) {
                                    String extension = TextFunctions.F0(candidate.name, '.', "").toLowerCase(Locale.ROOT);
                                    if (!normalizedExtensions.contains(extension)) {
                                        errors.add(candidate.name.concat(": this file type is not allowed."));
                                        continue;
                                    }
                                }
                                long maxSize = policy.maxSize;
                                // A maxSize of 0 or less means no size limit. A size of -1, left
                                // when the size is unknown, never exceeds a positive maxSize, so
                                // such files pass this check.
                                if (maxSize > 0L && candidate.size > maxSize) {
                                    errors.add(candidate.name + " is larger than " + Formats.formatBytes(maxSize) + ".");
                                } else {
                                    accepted.add(candidate);
                                }
                            }
                            // The LinkedHashSet drops repeated messages before V0 and J0 join them
                            // with "\n". An empty result becomes a null message.
                            String message = ListFunctions.J0(ListFunctions.V0(new LinkedHashSet<>(errors)), "\n", null, null, null, 62);
                            outcome = new Pair(accepted, message.length() == 0 ? null : message);
                        } else {
                            outcome = new Pair(current, "Attachments are switched off.");
                        }
                        List files = (List) outcome.getFirst();
                        // The error state is set before onAccepted runs, and a null message clears
                        // any earlier error.
                        errorState.setValue((String) outcome.getSecond());
                        onAccepted.invoke(files);
                    }
                    return unit;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableValue toggleState = (MutableValue) fifth;
                    YearPickerState stateHolder = (YearPickerState) second;
                    YearRange target = (YearRange) third;
                    PickerScope handlerScope = (PickerScope) fourth;
                    // The argument is unboxed from Integer, so a null argument throws
                    // NullPointerException here, before the toggle flips.
                    int intValue = (Integer) obj;
                    PickerDefaults defaults = PickerDefaultValues.a;
                    // The toggle flips before the scroll coroutine is launched. The launch is not
                    // awaited, so invoke returns at once.
                    toggleState.setValue(!(Boolean) toggleState.getValue());
                    CoroutineLaunch.launch(scope, null, new YearScrollLambda(stateHolder, intValue, target, handlerScope, null), 3);
                    return unit;
                }
                case 5: {
                    DragPointerState pointer = (DragPointerState) first;
                    Ref.ObjectRef totalRef = (Ref.ObjectRef) second;
                    Ref.FloatRef offsetRef = (Ref.FloatRef) third;
                    DragOffsetConverter converter = (DragOffsetConverter) fourth;
                    Ref.BooleanRef changedFlag = (Ref.BooleanRef) fifth;
                    float floatValue = (Float) obj;
                    // When DragPointerState.g returns null, no tracker or ref is touched and the
                    // case returns false.
                    PointerChange change = DragPointerState.g(pointer.g);
                    if (change != null) {
                        VelocityTrackerPair tracker = pointer.e;
                        long time = change.b;
                        // position packs two floats: its high 32 bits go to tracker g and its low
                        // 32 bits to tracker h, each with the same time.
                        long position = change.a;
                        ((VelocityTracker1D) tracker.g).a(Float.intBitsToFloat((int) (position >> 32)), time);
                        ((VelocityTracker1D) tracker.h).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                        // totalRef is replaced with the result of adding this change to the
                        // running total, so later calls build on it.
                        PointerChange total = ((PointerChange) totalRef.element).a(change);
                        totalRef.element = total;
                        // offsetRef always takes the converted total; changedFlag is the negation
                        // of FloatChecks.B applied to that offset minus floatValue.
                        changedFlag.element = !FloatChecks.B((offsetRef.element = converter.j(converter.f(total.a))) - floatValue);
                    }
                    return change != null;
                }
                case 6: {
                    Ref.BooleanRef handledFlag = (Ref.BooleanRef) first;
                    ArrayList entries = (ArrayList) second;
                    Ref.IntRef startIndex = (Ref.IntRef) third;
                    BackStackListener listener = (BackStackListener) fourth;
                    Bundle bundle = (Bundle) fifth;
                    BackStackEntrySpec entry = (BackStackEntrySpec) obj;
                    // A null entry throws NullPointerException here, before handledFlag is set.
                    entry.getClass();
                    // handledFlag is set for every entry, whether or not it is found in entries.
                    handledFlag.element = true;
                    // For a known entry, range runs from startIndex up to and including the entry,
                    // and startIndex moves past it so later calls do not repeat it; an unknown
                    // entry gets an empty list and leaves startIndex as it was.
                    int indexOf = entries.indexOf(entry);
                    List range;
                    if (indexOf != -1) {
                        int from = startIndex.element;
                        int to = indexOf + 1;
                        // subList is a view backed by entries, not a copy. Example: entries A, B,
                        // C with startIndex 0 and entry B gives range A, B and startIndex 2. If
                        // startIndex is past indexOf + 1, subList throws IllegalArgumentException.
                        range = entries.subList(from, to);
                        startIndex.element = to;
                    } else {
                        range = CollectionsKt.emptyList();
                    }
                    listener.a(entry.g, bundle, entry, range);
                    return unit;
                }
                default: {
                    CursorAlphaState cursorState = (CursorAlphaState) first;
                    OffsetMappingSpec offsetMapping = (OffsetMappingSpec) second;
                    TextFieldValueSpec value = (TextFieldValueSpec) third;
                    TextLayoutHolder layoutHolder = (TextLayoutHolder) fourth;
                    BrushSpec brush = (BrushSpec) fifth;
                    ContentDrawScopeSpec drawScope = (ContentDrawScopeSpec) obj;
                    // drawScope.a() runs on every call, even when alpha is zero and nothing else
                    // is drawn.
                    drawScope.a();
                    CanvasDrawScopeSpec canvasScope = drawScope.f;
                    float alpha = cursorState.c.g();
                    // An alpha of exactly zero skips all line drawing for this call.
                    if (alpha != 0.0F) {
                        long selection = value.b;
                        int rangeConstant = DrawDefaults.c;
                        // The high 32 bits of the selection are mapped through offsetMapping.r to
                        // the offset whose rectangle is used.
                        int offset = offsetMapping.r((int) (selection >> 32));
                        TextLayoutResultSpec layout = layoutHolder.d();
                        RectSpec rect;
                        if (layout != null) {
                            rect = layout.a.c(offset);
                        } else {
                            rect = new RectSpec(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The width is drawScope.z(2.0F) rounded down, and never less than 1.
                        float width = (float) Math.floor(drawScope.z(2.0F));
                        if (width < 1.0F) {
                            width = 1.0F;
                        }
                        float halfWidth = width / 2.0F;
                        float x = rect.a + halfWidth;
                        // The upper clamp uses the high 32 bits of canvasScope.d() minus
                        // halfWidth. The lower clamp is applied after it, so on a canvas narrower
                        // than the line, halfWidth wins.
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
                        // Example: width 3 gives halfWidth 1.5, and rect.a of 10 gives x 11.5, so
                        // lineX is floor(11.5) + 0.5 = 11.5. Width 2 gives x 11, which rint keeps
                        // as 11.
                        if ((int) width % 2 == 1) {
                            lineX = (float) Math.floor(clampedX) + 0.5F;
                        } else {
                            lineX = (float) Math.rint(clampedX);
                        }
                        // Both points share lineX in their high 32 bits. rect.b and rect.d supply
                        // the low 32 bits, so the line is vertical.
                        long start = (long) Float.floatToRawIntBits(lineX) << 32
                                | Float.floatToRawIntBits(rect.b) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(lineX) << 32
                                | Float.floatToRawIntBits(rect.d) & 0xffffffffL;
                        CanvasSpec canvas = canvasScope.f.c;
                        AndroidPaint paint = canvasScope.i;
                        // The paint is created once, has o(1) applied, and is cached on
                        // canvasScope.i. Later calls reuse it.
                        if (paint == null) {
                            paint = new AndroidPaint();
                            paint.o(1);
                            canvasScope.i = paint;
                        }
                        Paint nativePaint = (Paint) paint.c;
                        // After brush.a applies the alpha and canvas size, each setter below runs
                        // only when the cached paint's current value differs, so unchanged
                        // settings are not written again.
                        brush.a(alpha, canvasScope.d(), paint);
                        if (!Intrinsics.areEqual((ColorFilterSpec) paint.e, null)) {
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
                        // The line is drawn onto canvasScope.f.c from start to end with the
                        // adjusted paint.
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
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
