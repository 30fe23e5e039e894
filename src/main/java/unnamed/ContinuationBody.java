/*
 * A single Applicable that runs one of several unrelated bodies, chosen by a label byte; each body
 * reads the call argument plus up to four captured objects. The bodies attach a text input
 * session, step timed animation items from a playtime, sum packed child sizes, install a callback,
 * advance a fraction per frame, launch a destination, and update a checkbox selection set.
 * Captured objects are cast per label, so the label passed to the constructor must match the types
 * and order of the objects passed with it.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.gestures.Orientation;

import com.norvorix.support.data.CustomField;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ContinuationBody implements Applicable {
    public final byte label;

    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Always uses label 2. The int argument is ignored, and the lists, cursor and tree go into the
     * slots the size-summing body casts from.
     */
    public ContinuationBody(ArrayList oldSizes, Cursor2 pos, List sizes, int unused, Tree tree) {
        this.label = 2;
        this.captured0 = oldSizes;
        this.captured1 = pos;
        this.captured2 = sizes;
        this.captured3 = tree;
    }

    /**
     * Any label other than 0 to 5, negative ones included, falls through to the checkbox body.
     */
    public ContinuationBody(Object arg0, Object arg1, Object arg2, Object arg3, byte label) {
        this.label = label;
        this.captured0 = arg0;
        this.captured1 = arg1;
        this.captured2 = arg2;
        this.captured3 = arg3;
    }

    @Override
    public Object apply(Object arg) {
        Unit unit;
        unit = Unit.INSTANCE;
        Object arg3 = captured3;
        Object arg2 = captured2;
        Object arg1 = captured1;
        Object arg0 = captured0;
        switch (label) {
        case 0: {
            LegacyTextFieldState session = (LegacyTextFieldState) arg0;
            TextInputService holder = (TextInputService) arg1;
            Listener listener = (Listener) arg2;
            Options options = (Options) arg3;
            // If the session is not ready nothing is attached, but the same SessionResult is
            // returned either way.
            if (session.isReady()) {
                KeysetHandle keyset = session.keyset;
                Key AAD = session.first;
                Key encKey = session.second;
                Cell cell = new Cell();
                // The cell is handed to the wrapper while still empty, and only receives the token
                // after attach returns.
                EditCommandLambda wrapper = new EditCommandLambda(keyset, AAD, cell, (byte) 21);
                Delegate delegate = holder.delegate;
                delegate.attach(listener, options, wrapper, encKey);
                // The same token is stored in three places: the holder's reference, the cell and
                // the session.
                Token token = new Token(holder, delegate);
                holder.tokenRef.set(token);
                cell.value = token;
                session.token = token;
            }
            SessionResult result = new SessionResult((byte) 1);
            return result;
        }
        case 1: {
            ValueState playtimeState = (MutableDateState) arg0;
            Timeline timeline = (Timeline) arg1;
            Progress last = (Progress) arg2;
            ScopeArg match = (ScopeArg) arg3;
            long playtime = (Long) arg;
            ValueState override = (ValueState) playtimeState.getValue();
            // A non-null override state replaces the frame playtime when values are computed,
            // while lastTime still records the raw playtime.
            long playtimeOverride = (override != null ?
                    ((Number) override.getValue()).longValue() : playtime);
            long lastPlaytime = timeline.lastTime;
            RecordList records = timeline.records;
            // Restarts when no playtime has been recorded yet (Long.MIN_VALUE) or the input's
            // fraction has changed. Every item is marked dirty so that it takes a new offset on
            // its next step.
            if ((lastPlaytime == Long.MIN_VALUE) || last.fraction != Ranges.toFloat(match.getInput())) {
                timeline.lastTime = playtime;
                Object[] data = records.items;
                for (int i = 0, size = records.count; i < size; i++) {
                    ((Item) data[i]).dirty = true;
                }
                last.fraction = Ranges.toFloat(match.getInput());
            }
            float fraction = last.fraction;
            // At fraction zero, items snap to their initial value and stay dirty, and the
            // timeline's finished state is left untouched.
            if (fraction == 0f) {
                Object[] data = records.items;
                for (int i = 0, size = records.count; i < size; i++) {
                    Item item = (Item) data[i];
                    Object initial = item.spec.initialValue;
                    item.state.setValue(initial);
                    item.dirty = true;
                }
            } else {
                // Elapsed time is stretched by the fraction. For example, override 1000, lastTime
                // 400 and fraction 0.5 give (1000 - 400) / 0.5 = 1200.
                long startTime = (long) ((playtimeOverride - timeline.lastTime) / fraction);
                Object[] data = records.items;
                int count = records.count;
                boolean finished = true;
                for (int i = 0; i < count; i++) {
                    Item item = (Item) data[i];
                    boolean itemFinished = item.finished;
                    if (!itemFinished) {
                        item.holder.flag.setValue(Boolean.FALSE);
                        if (item.dirty) {
                            item.dirty = false;
                            item.offset = startTime;
                        }
                        // A dirty item takes startTime as its offset, so its own playTime starts
                        // at 0 on that step.
                        long playTime = startTime - item.offset;
                        Object value = item.spec.valueAt(playTime);
                        item.state.setValue(value);
                        itemFinished = item.spec.isDoneAt(playTime);
                        item.finished = itemFinished;
                    }
                    if (!itemFinished) {
                        finished = false;
                    }
                }
                // Stored negated: the value is true while any item is unfinished and false once
                // all items are done.
                timeline.finished.setValue(!finished);
            }
            return unit;
        }
        case 2: {
            List<Integer> oldSizes = (List<Integer>) arg0;
            Cursor2 pos = (Cursor2) arg1;
            List<Integer> sizes = (List<Integer>) arg2;
            Tree tree = (Tree) arg3;
            Measurable pointerValue = (Measurable) arg;
            Sizes coordinator = pointerValue.sizes;
            // A null size list counts as zero entries, so the sum stays 0.
            int count = coordinator != null ? coordinator.size() : 0;
            int i = 0;
            int sum = 0;
            while (i < count) {
                Orientation orientation = tree.orientation;
                Sizes sizes2 = pointerValue.sizes;
                long it;
                // Each entry packs two ints. Vertical orientation adds the low 32 bits and any
                // other orientation adds the high 32 bits; for the entry (10L << 32) | 20,
                // vertical adds 20 and horizontal adds 10.
                if (orientation == Orientation.Vertical) {
                    it = sizes2 != null ? sizes2.get(i) : 0;
                    sum += (int) (it & 0xFFFFFFFFL);
                } else {
                    it = sizes2 != null ? sizes2.get(i) : 0;
                    sum += (int) (it >> 32L);
                }
                i++;
            }
            if (oldSizes != null) {
                oldSizes.add(sum);
            }
            // pos.count advances by one on each call unless it already equals sizes.size().
            if (pos.count != sizes.size()) {
                pos.count++;
            }
            return unit;
        }
        case 3: {
            Mapper coordinator = (Mapper) arg0;
            Source source = (Source) arg1;
            Transform scheduled = (Transform) arg2;
            Sink sink = (Sink) arg3;
            // Returns a DisposeAction built from the same coordinator whose callback was just
            // replaced.
            coordinator.callback = new Callback(source, scheduled, sink);
            return new DisposeAction(coordinator, (byte) 8);
        }
        case 4: {
            Progress animation = (Progress) arg0;
            Decay spring = (Decay) arg1;
            Velocity initialValue = (Velocity) arg2;
            ActionLambda onTick = (ActionLambda) arg3;
            Frame withFrameMillis = (Frame) arg;
            // delta is the distance between the frame state's current value and the stored
            // fraction.
            float delta = ((Number) withFrameMillis.state.getValue()).floatValue() - animation.fraction;
            if (!Dispatchers.isNegligible(delta)) {
                float velocity = spring.computeDelta(initialValue, delta);
                float error = delta - velocity;
                // If the spring's step leaves a non-negligible remainder, the frame finishes at
                // once and the fraction is not updated. Otherwise the whole delta is added to the
                // fraction.
                if (!Dispatchers.isNegligible(error)) {
                    withFrameMillis.finish();
                    return unit;
                }
                animation.fraction = animation.fraction + delta;
            }
            // onTick receives the fraction whether or not it moved, and a true result finishes the
            // frame.
            if ((Boolean) onTick.invoke(animation.fraction)) {
                withFrameMillis.finish();
            }
            return unit;
        }
        case 5: {
            Latch thisAdapter = (Latch) arg0;
            Launcher navController = (Launcher) arg1;
            Target activityDestination = (Target) arg2;
            Bundle args = (Bundle) arg3;
            Event event = (Event) arg;
            // The latch is marked done before launching, so it stays set even if launch throws.
            thisAdapter.done = true;
            navController.launch(activityDestination, args, event, IdleStatus.EMPTY);
            return unit;
        }
        default: {
            TicketViewModel viewModel = (TicketViewModel) arg0;
            CustomField formField = (CustomField) arg1;
            Set<String> current = (Set<String>) arg2;
            String id = (String) arg3;
            boolean isChecked = (Boolean) arg;
            // Passes current and id to Sets.plus when checked and to Sets.minus otherwise. The
            // result is stored under formField.id; the current set is only read, never changed in
            // place.
            viewModel.checkboxSelections.put(formField.id, isChecked ? Sets.plus(current, id) : Sets.minus(current, id));
            return unit;
        }
        }
    }
}
