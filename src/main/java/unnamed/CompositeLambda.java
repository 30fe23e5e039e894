/*
 * Packs many small callbacks into one Applicable. The constructor stores a tag and two captured
 * values, and invoke switches on the tag to cast those values and its single argument to the types
 * that branch needs. Branches cover touch dispatch, ring drawing, read tracking, recomposer
 * shutdown, navigation graph setup, placement, selection menus, highlight clipping and attaching a
 * wrapped composition to a lifecycle. Some branches build another CompositeLambda that runs
 * through the same switch: tag 12 creates a tag-13 drawer and tag 20 a tag-23 dispatcher. Tags 12,
 * 14, 18 to 22 and 25 return an object for the caller to keep, and all other branches return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class CompositeLambda
implements Applicable {
    /**
     * Chooses the branch of invoke; any value outside 0 to 25 falls to the default branch.
     */
    public final byte tag;
    /**
     * Captured values whose runtime types depend on tag; each branch casts them, so a mismatched
     * pairing fails with a ClassCastException.
     */
    public final Object first;
    public final Object second;

    public CompositeLambda(Object object, Object object2, byte by) {
        this.tag = by;
        this.first = object;
        this.second = object2;
    }

    /**
     * Keeps object2 and object3 as first and second.
     */
    public CompositeLambda(Object object, Object object2, Object object3, byte by) {
        this.tag = by;
        this.first = object2;
        this.second = object3;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.tag) {
            case 0: {
                Holder holder = (Holder) this.first;
                TouchInterop interop = (TouchInterop) this.second;
                MotionEvent event = (MotionEvent) object;
                // Only ACTION_DOWN decides dispatchState. For later events the handler still runs,
                // but its result is ignored, so the state chosen at the start of a gesture is left
                // as it was.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    holder.dispatchState = ((Boolean) ((TouchHandler) interop.getOnTouchEvent()).invoke(event)).booleanValue()
                            ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((TouchHandler) interop.getOnTouchEvent()).invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ReadableState colorState = (ReadableState) this.first;
                ReadableState widthState = (ReadableState) this.second;
                DrawingScope scope = (DrawingScope) object;
                // Draws a ring 2 dp wide whose outer edge lies at half of PointerIcons.SIZE. The
                // radius is reduced by half the stroke because a stroke is centred on the path. At
                // density 1 with a half size of 12 px, the radius is 11 and the stroke covers 10
                // to 12 px.
                float strokeWidth = scope.toPx(2.0f);
                long color = ((ColorValue) colorState.getValue()).value;
                float outerRadius = scope.toPx(PointerIcons.SIZE / 2.0f);
                float halfStroke = strokeWidth / 2.0f;
                DrawingScope.drawCircle(scope, color, outerRadius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108);
                // A filled disc is drawn only when the width state is above zero. A width of 4 dp
                // at density 1 gives radius 4 - 1 = 3 px. Both states are read again here, so this
                // draw pass uses current values.
                if (DpValue.compare(((DpValue) widthState.getValue()).value, 0.0f) > 0) {
                    DrawingScope.drawCircle(scope, ((ColorValue) colorState.getValue()).value,
                            scope.toPx(((DpValue) widthState.getValue()).value) - halfStroke, 0L, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CompositionHost composition = (CompositionHost) this.first;
                Table table = (Table) this.second;
                // The composition always records the read; the table is optional and receives the
                // same object only when present.
                composition.recordRead(object);
                if (table != null) {
                    table.add(object);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RecomposerCore core = (RecomposerCore) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) object;
                // Holding stateLock makes the cause and the ShutDown state change together for any
                // other code that also locks stateLock.
                synchronized (core.stateLock) {
                    // The error is attached to the cause as suppressed only when both exist and
                    // the error is not a cancellation, so cancellations leave the cause unchanged.
                    if (cause != null && error != null && !(error instanceof CancellationException)) {
                        ExceptionUtil.addSuppressed(cause, error);
                    }
                    core.closeCause = cause;
                    core.stateFlow.updateState(null, RecomposerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                IdArgType idType = NavArgType.ID_TYPE;
                ScreenHost host = (ScreenHost) this.first;
                Analytics analytics = (Analytics) this.second;
                RouteGraphBuilder graph = (RouteGraphBuilder) object;
                // Each destination gets a ScreenContent whose byte picks the screen to show.
                // Destinations with an argument list pass 252 and the others pass 254.
                ComposeFunctions.addDestination(graph, "home", null, new ComposableBlock(2108250202, true, new ScreenContent(host, analytics, (byte) 12)), 254);
                ComposeFunctions.addDestination(graph, "new", null, new ComposableBlock(1172592401, true, new ScreenContent(host, analytics, (byte) 6)), 254);
                ComposeFunctions.addDestination(graph, "tickets", null, new ComposableBlock(-523430958, true, new ScreenContent(host, analytics, (byte) 8)), 254);
                ComposeFunctions.addDestination(graph, "kb", null, new ComposableBlock(2075512979, true, new ScreenContent(host, analytics, (byte) 9)), 254);
                ComposeFunctions.addDestination(graph, "settings", null, new ComposableBlock(379489620, true, new ScreenContent(host, analytics, (byte) 10)), 254);

                NavArgType textType = NavArgType.TEXT_TYPE;
                // The type is assigned just before the null check, so the fallback to text never
                // applies here. nullable and defaultValuePresent keep whatever the builder starts
                // with, while email below is set nullable with a default, which makes it optional
                // in the query part of the route.
                NavArgumentBuilder trackBuilder = (NavArgumentBuilder) new NavArgumentHolder((byte) 9).builder;
                trackBuilder.type = textType;
                NavArgType trackType = trackBuilder.type == null ? textType : trackBuilder.type;
                NamedArgument track = new NamedArgument("track", new NavArgumentSpec(trackType, trackBuilder.nullable, trackBuilder.defaultValuePresent));
                NavArgumentBuilder emailBuilder = (NavArgumentBuilder) new NavArgumentHolder((byte) 9).builder;
                emailBuilder.type = textType;
                emailBuilder.nullable = true;
                emailBuilder.defaultValuePresent = true;
                NavArgType emailType = emailBuilder.type == null ? textType : emailBuilder.type;
                NamedArgument[] submittedArgs = new NamedArgument[2];
                submittedArgs[0] = track;
                submittedArgs[1] = new NamedArgument("email", new NavArgumentSpec(emailType, emailBuilder.nullable, emailBuilder.defaultValuePresent));
                List submittedList = MergedStatics.listOf(submittedArgs);
                ComposeFunctions.addDestination(graph, "submitted/{track}?email={email}", submittedList, new ComposableBlock(-1316533739, true, new ScreenContent(host, analytics, (byte) 11)), 252);

                NavArgumentBuilder ticketTrackBuilder = (NavArgumentBuilder) new NavArgumentHolder((byte) 9).builder;
                ticketTrackBuilder.type = textType;
                NavArgType ticketTrackType = ticketTrackBuilder.type == null ? textType : ticketTrackBuilder.type;
                NamedArgument ticketTrack = new NamedArgument("track", new NavArgumentSpec(ticketTrackType, ticketTrackBuilder.nullable, ticketTrackBuilder.defaultValuePresent));
                NavArgumentBuilder ticketEmailBuilder = (NavArgumentBuilder) new NavArgumentHolder((byte) 9).builder;
                ticketEmailBuilder.type = textType;
                ticketEmailBuilder.nullable = true;
                ticketEmailBuilder.defaultValuePresent = true;
                NavArgType ticketEmailType = ticketEmailBuilder.type == null ? textType : ticketEmailBuilder.type;
                NamedArgument[] ticketArgs = new NamedArgument[2];
                ticketArgs[0] = ticketTrack;
                ticketArgs[1] = new NamedArgument("email", new NavArgumentSpec(ticketEmailType, ticketEmailBuilder.nullable, ticketEmailBuilder.defaultValuePresent));
                List ticketList = MergedStatics.listOf(ticketArgs);
                ComposeFunctions.addDestination(graph, "ticket/{track}?email={email}", ticketList, new ComposableBlock(1282410198, true, new ScreenContent(host, analytics, (byte) 13)), 252);

                ComposeFunctions.addDestination(graph, "find", null, new ComposableBlock(-413613161, true, new ScreenContent(host, analytics, (byte) 0)), 254);
                ComposeFunctions.addDestination(graph, "forgot", null, new ComposableBlock(-2109636520, true, new ScreenContent(host, analytics, (byte) 1)), 254);
                ComposeFunctions.addDestination(graph, "signin", null, new ComposableBlock(489307417, true, new ScreenContent(host, analytics, (byte) 2)), 254);
                ComposeFunctions.addDestination(graph, "register", null, new ComposableBlock(-376824315, true, new ScreenContent(host, analytics, (byte) 3)), 254);

                NavArgumentBuilder categoryBuilder = (NavArgumentBuilder) new NavArgumentHolder((byte) 9).builder;
                // The "kbcat" and "article" id arguments use ID_TYPE instead of the text type used
                // by every other argument in this graph.
                categoryBuilder.type = idType;
                NavArgType categoryType = categoryBuilder.type == null ? textType : categoryBuilder.type;
                List categoryList = MergedStatics.listOfSingle(new NamedArgument("id", new NavArgumentSpec(categoryType, categoryBuilder.nullable, categoryBuilder.defaultValuePresent)));
                ComposeFunctions.addDestination(graph, "kbcat/{id}", categoryList, new ComposableBlock(-2072847674, true, new ScreenContent(host, analytics, (byte) 4)), 252);

                NavArgumentBuilder articleBuilder = (NavArgumentBuilder) new NavArgumentHolder((byte) 9).builder;
                articleBuilder.type = idType;
                NavArgType articleType = articleBuilder.type == null ? textType : articleBuilder.type;
                List articleList = MergedStatics.listOfSingle(new NamedArgument("id", new NavArgumentSpec(articleType, articleBuilder.nullable, articleBuilder.defaultValuePresent)));
                ComposeFunctions.addDestination(graph, "article/{id}", articleList, new ComposableBlock(526096263, true, new ScreenContent(host, analytics, (byte) 5)), 252);

                NavArgumentBuilder queryBuilder = (NavArgumentBuilder) new NavArgumentHolder((byte) 9).builder;
                queryBuilder.type = textType;
                // The search query is nullable with a default, matching its place after "?" in
                // "kbsearch?q={q}".
                queryBuilder.nullable = true;
                queryBuilder.defaultValuePresent = true;
                NavArgType queryType = queryBuilder.type != null ? queryBuilder.type : textType;
                List queryList = MergedStatics.listOfSingle(new NamedArgument("q", new NavArgumentSpec(queryType, queryBuilder.nullable, queryBuilder.defaultValuePresent)));
                ComposeFunctions.addDestination(graph, "kbsearch?q={q}", queryList, new ComposableBlock(-1169927096, true, new ScreenContent(host, analytics, (byte) 7)), 252);
                return Unit.INSTANCE;
            }
            case 5: {
                TransitionHolder holder = (TransitionHolder) this.first;
                InsetValues previous = (InsetValues) this.second;
                InsetValues current = (InsetValues) object;
                // Stores the pair rather than only the new value, so readers of the state see both
                // the insets captured at creation and the incoming ones.
                holder.state.setValue(new InsetPair(previous, current));
                return Unit.INSTANCE;
            }
            case 6: {
                ScrollHandler handler = (ScrollHandler) this.first;
                ScrollableNode node = (ScrollableNode) this.second;
                ScrollDelta scrollDelta = (ScrollDelta) object;
                // A reversed delta is multiplied by -1. The orientation picks which of two copies
                // of the delta is scaled and dispatched.
                float sign = scrollDelta.reversed ? -1.0f : 1.0f;
                long delta = scrollDelta.delta;
                handler.dispatch(1, Offsets.times(sign, node.orientation == Orientation.Horizontal ? Offsets.copy(delta, 0.0f, 1) : Offsets.copy(delta, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 7: {
                ScopeArg scope = (ScopeArg) this.first;
                TextSink sink = (TextSink) this.second;
                AnnotatedText text = (AnnotatedText) object;
                CoroutineLauncher.launch(scope, null, new SuspendBlock(sink, text, null, (byte) 26), 1);
                return Unit.INSTANCE;
            }
            case 8: {
                SelectionManager manager = (SelectionManager) this.first;
                Applicable callback = (Applicable) this.second;
                Selection selection = (Selection) object;
                // The manager is updated before the callback runs, so the callback sees the
                // manager already holding the new selection.
                manager.updateSelection(selection);
                callback.invoke(selection);
                return Unit.INSTANCE;
            }
            case 9: {
                SelectionManager manager = (SelectionManager) this.first;
                Context context = (Context) this.second;
                ContextMenuScope menu = (ContextMenuScope) object;
                // The separators before and after the items group the copy and select-all entries
                // apart from the rest of the menu.
                menu.separator();
                MenuItemList items = menu.items;
                boolean canCopy = manager.canCopy();
                SelectionAction copyAction = new SelectionAction(manager, (byte) 7);
                Resources resources = context.getResources();
                MenuAction copyItemAction = new MenuAction(copyAction, null, (byte) 0);
                // Copy is added only when the manager reports it can copy; its action is built
                // either way but goes unused otherwise.
                if (canCopy) {
                    Object copyId = MergedStatics.COPY_ID;
                    String label = resources.getString(android.R.string.copy);
                    items.add(new MenuItem(copyId, label, android.R.attr.actionModeCopyDrawable, copyItemAction));
                }
                SelectableRegistry registry = manager.registry;
                // An empty list leaves allSelected true, so no select-all item appears.
                ArrayList selectables = registry.sortedSelectables(manager.requireContainerCoordinates());
                // select-all is offered only while some non-empty selectable is not fully selected
                boolean allSelected = true;
                if (!selectables.isEmpty()) {
                    int size = selectables.size();
                    for (int index = 0; index < size; index++) {
                        Selectable selectable = (Selectable) selectables.get(index);
                        AnnotatedText text = selectable.getText();
                        if (text.text.length() != 0) {
                            Selection selection = (Selection) registry.getSubselections().get(selectable.selectableId);
                            // The span is taken as an absolute value, so a backward selection
                            // counts too. For "hello", start 5 and end 0 give 5 and count as full,
                            // while start 1 and end 5 give 4 and end the loop with allSelected
                            // false. Texts of length 0 are skipped.
                            if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != text.text.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                SelectionAction selectAllAction = new SelectionAction(manager, (byte) 8);
                SelectionAction selectAllDoneAction = new SelectionAction(manager, (byte) 9);
                Resources resources1 = context.getResources();
                MenuAction selectAllItemAction = new MenuAction(selectAllDoneAction, selectAllAction, (byte) 0);
                if (!allSelected) {
                    Object selectAllId = MergedStatics.SELECT_ALL_ID;
                    String label = resources1.getString(android.R.string.selectAll);
                    items.add(new MenuItem(selectAllId, label, android.R.attr.actionModeSelectAllDrawable, selectAllItemAction));
                }
                menu.separator();
                return Unit.INSTANCE;
            }
            case 10: {
                Placeable placeable = (Placeable) this.first;
                OffsetNode node = (OffsetNode) this.second;
                // The offset is read from the node at placement time, so a changed offset takes
                // effect on the next placement pass.
                PlacementScope.place((PlacementScope) object, placeable, node.offset);
                return Unit.INSTANCE;
            }
            case 11: {
                ReadableState scaleState = (ReadableState) this.first;
                MutableValue sizeState = (MutableValue) this.second;
                PackedSize size = (PackedSize) object;
                float scale = ((Number) scaleState.getValue()).floatValue();
                // the packed value holds the width in the high 32 bits and the height in the low 32 bits
                float width = Float.intBitsToFloat((int) (size.packed >> 32)) * scale;
                float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * scale;
                // The state is written only when either dimension differs from what it holds,
                // which avoids writing an equal size back into the state.
                if (Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL)) != height) {
                    // Repacks the width into the high half and the height into the low half. The
                    // mask keeps a negative height's sign extension out of the width bits.
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    sizeState.setValue(new PackedSize(packed));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ShapeSpec shape = (ShapeSpec) this.first;
                ColorProvider colorProvider = (ColorProvider) this.second;
                DrawCacheScope cacheScope = (DrawCacheScope) object;
                // The outline is built from the cached size and layout direction, so it is rebuilt
                // only when the cache scope rebuilds. The color is read at draw time in tag 13, so
                // a color change does not need a new outline.
                Outline outline = shape.createOutline(cacheScope.drawContext.getSize(), cacheScope.drawContext.getLayoutDirection(), cacheScope);
                CompositeLambda draw = new CompositeLambda(outline, colorProvider, (byte) 13);
                return cacheScope.onDrawBehind(new DrawBlock(draw, (byte) 14));
            }
            case 13: {
                Outline outline = (Outline) this.first;
                ColorProvider colorProvider = (ColorProvider) this.second;
                ComposeFunctions.drawOutline((DrawingScope) object, outline, ((ColorValue) colorProvider.current.get()).value);
                return Unit.INSTANCE;
            }
            case 14: {
                MutableValue value = (MutableValue) this.first;
                ValueObserver observer = (ValueObserver) this.second;
                // Only builds a disposer over the value and observer; it registers nothing itself.
                return new DisposeAction(value, observer, (byte) 6);
            }
            case 15: {
                Slot slot = (Slot) this.first;
                FlagSet flags = ((StyleOptions) this.second).flags;
                ObserverScope scope = (ObserverScope) object;
                // Styles stack in order: primary, then secondary if mask bit 1 is set, tertiary if
                // bit 2, quaternary if bit 4. Each later layer is merged onto the result so far,
                // and source.current() is read again for each layer.
                StyleSource source = (StyleSource) slot.value;
                StyleSet set = source.current();
                Style base;
                if (set != null) {
                    base = set.primary;
                } else {
                    base = null;
                }
                Style secondary;
                StyleSet set1;
                if ((flags.getMask() & 1) != 0 && (set1 = source.current()) != null) {
                    secondary = set1.secondary;
                } else {
                    secondary = null;
                }
                if (base != null) {
                    // merge runs even when the later style is null. When base is null, the raw
                    // secondary carries forward unmerged.
                    secondary = base.merge(secondary);
                }
                Style tertiary;
                StyleSet set2;
                if ((flags.getMask() & 2) != 0 && (set2 = source.current()) != null) {
                    tertiary = set2.tertiary;
                } else {
                    tertiary = null;
                }
                if (secondary != null) {
                    tertiary = secondary.merge(tertiary);
                }
                Style quaternary = null;
                if ((flags.getMask() & 4) != 0) {
                    StyleSet set3 = source.current();
                    if (set3 != null) {
                        quaternary = set3.quaternary;
                    }
                }
                Object merged = tertiary != null ? tertiary.merge(quaternary) : quaternary;
                ObjectRef ref = new ObjectRef();
                // The observation handle is kept in the scope, and the callback receives the
                // merged style together with the slot and a fresh reference holder.
                scope.handle = scope.owner.observe(new ObserveCallback(ref, slot, merged, (byte) 20));
                return Unit.INSTANCE;
            }
            case 16: {
                TextHighlighter highlighter = (TextHighlighter) this.first;
                Slot selection = (Slot) this.second;
                LayerScope layer = (LayerScope) object;
                AnnotatedText text = highlighter.text;
                ObservableValue layoutState = highlighter.layoutState;
                TextLayout layout = (TextLayout) layoutState.getValue();
                AnnotatedText layoutText;
                LayoutInput input;
                if (layout != null && (input = layout.input) != null) {
                    layoutText = input.text;
                } else {
                    layoutText = null;
                }
                PathShape path = null;
                // The highlight is computed only when the layout was made from the same text, so a
                // stale layout never produces a path.
                if (StringCompare.areEqual(text, layoutText)) {
                    TextLayout current = (TextLayout) layoutState.getValue();
                    if (current != null) {
                        ParagraphSet paragraphs = current.paragraphs;
                        Slot range = TextHighlighter.selectionRange(selection, current);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            path = current.getPathForRange(start, end);
                            BoxBounds startBox = current.getBoundingBox(start);
                            // end is exclusive, so end - 1 is the last highlighted character.
                            int last = end - 1;
                            BoxBounds endBox = current.getBoundingBox(last);
                            // On a single line the path starts at the leftmost of the two boxes.
                            // With start at left 30 and last at left 60, left is 30. A range
                            // spanning lines keeps left at 0, since its middle lines can reach the
                            // left edge.
                            float left = paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(last) ? Math.min(endBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            // moves the path by the negated (left, top) offset
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        }
                    }
                }
                // Without a path the layer's shape and clip are left unchanged.
                if (path != null) {
                    PathClipShape clip = new PathClipShape(path);
                    layer.setShape(clip);
                    layer.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                List placements = (List) this.first;
                List lazyPlacements = (List) this.second;
                PlacementScope scope = (PlacementScope) object;
                // Either list may be null. Fixed offsets are placed first; lazy offsets are then
                // computed at placement time, and a missing offset lambda places at 0L.
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        NameValuePair pair = (NameValuePair) placements.get(index);
                        PlacementScope.placeAt(scope, (Placeable) pair.first, ((OffsetValue) pair.second).packed);
                    }
                }
                if (lazyPlacements != null) {
                    int size = lazyPlacements.size();
                    for (int index = 0; index < size; index++) {
                        NameValuePair pair = (NameValuePair) lazyPlacements.get(index);
                        Placeable placeable = (Placeable) pair.first;
                        Lambda0 offset = (Lambda0) pair.second;
                        PlacementScope.placeAt(scope, placeable, offset != null ? ((OffsetValue) offset.invoke()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ScopeArg scope = (ScopeArg) this.first;
                Controller controller = (Controller) this.second;
                // Starts the job and returns a handle at once, without waiting for the job.
                CoroutineLauncher.launch(scope, null, new PendingJob(controller, null), 1);
                return new DisposeHandle((byte) 3);
            }
            case 19: {
                Controller controller = (Controller) this.first;
                ChangeListener listener = (ChangeListener) this.second;
                // The listener is registered now; the returned DisposeAction holds the controller
                // and listener.
                controller.listeners.add(listener);
                return new DisposeAction(controller, listener, (byte) 10);
            }
            case 20: {
                Manager manager = (Manager) this.first;
                ScopeArg scope = (ScopeArg) this.second;
                // The thread is captured at registration, so tag 23 can later tell whether a
                // completion runs on this same thread.
                Thread thread = Thread.currentThread();
                CompositeLambda onDone = new CompositeLambda(thread, scope, (byte) 23);
                CompletionCallback callback = new CompletionCallback(onDone);
                ((ManagerJob) manager).onCompletion(callback);
                return new DisposeLink(manager, (byte) 12);
            }
            case 21: {
                Controller controller = (Controller) this.first;
                Controller child = (Controller) this.second;
                // The child is added now; the returned DisposeAction holds both controllers.
                controller.children.add(child);
                return new DisposeAction(controller, child, (byte) 8);
            }
            case 22: {
                Controller controller = (Controller) this.first;
                ChangeObserver observer = (ChangeObserver) this.second;
                return new DisposeAction(controller, observer, (byte) 9);
            }
            case 23: {
                Object ownerThread = this.first;
                ScopeArg scope = (ScopeArg) this.second;
                Lambda0 action = (Lambda0) object;
                // On the captured thread the action runs at once; on any other thread it is
                // launched into the scope.
                if (ownerThread == Thread.currentThread()) {
                    action.invoke();
                } else {
                    CoroutineLauncher.launch(scope, null, new SuspendTask(action, null, (byte) 4), 3);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                DeltaAccumulator accumulator = (DeltaAccumulator) this.first;
                Applicable callback = (Applicable) this.second;
                // The pending delta is cleared before the callback runs, so each amount is
                // delivered once. With 3.5 pending the callback gets 3.5, and any delta added
                // during the callback starts from 0.
                float delta = accumulator.pendingDelta;
                accumulator.pendingDelta = 0.0f;
                callback.invoke(delta);
                return Unit.INSTANCE;
            }
            case 25: {
                ViewAttacher attacher = (ViewAttacher) this.first;
                View view = (View) this.second;
                // Attaches immediately and returns a DisposeAction holding the attacher and view.
                attacher.attach(view);
                return new DisposeAction(attacher, view, (byte) 11);
            }
            default: {
                WrappedComposition composition = (WrappedComposition) this.first;
                ComposableBlock content = (ComposableBlock) this.second;
                ViewTreeOwners owners = (ViewTreeOwners) object;
                // A disposed composition ignores every later call.
                if (!composition.disposed) {
                    LifecycleHolder lifecycleHolder = owners.getLifecycleOwner();
                    View view = owners.view;
                    LifecycleTracker lifecycle = lifecycleHolder.getLifecycle();
                    // The content is recorded before the lifecycle check, so the latest content is
                    // kept even when it is not pushed yet.
                    composition.lastContent = content;
                    if (composition.addedLifecycle == null) {
                        // The observer is added only on the view handler's looper. From any other
                        // thread, attaching is posted to the view instead of running here.
                        if (!StringCompare.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new AttachRunnable(composition, lifecycle, (byte) 4));
                        } else {
                            composition.addedLifecycle = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.state.compareTo(LifecycleState.CREATED) >= 0) {
                        CompositionHost original = composition.original;
                        ContentLambda block = new ContentLambda(composition, owners, content, (byte) 18);
                        original.setContent(new ComposableBlock(-1723985096, true, block));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
