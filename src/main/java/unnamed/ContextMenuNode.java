/*
 * Packs fourteen unrelated single-argument functions into one Applicable. caseIndex picks the
 * body, repo is the captured value and the apply argument is the input. The bodies apply shadow
 * and layer properties to a LayerScope, grow a watch set, record watched objects, adjust status
 * bar appearance, draw a Drawable at the canvas size, clamp a float delta, attach link styles to
 * annotations, forward a ticket or event to a callback, replace a list's contents and save three
 * state snapshots. The constructor that takes another ContextMenuNode fixes case 8 so it can apply
 * the wrapped node during a node traversal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import com.norvorix.support.data.Ticket;
import kotlin.Unit;
import unnamed.text.Annotation;

import java.util.List;

public final class ContextMenuNode implements Applicable {
    /**
     * Values 0 to 12 select their own case; any other value reaches the default body, which saves
     * a TripleState.
     */
    public final byte caseIndex;
    /**
     * The type of this captured object depends on caseIndex, and each case casts it before use.
     */
    public final Object repo;

    /**
     * Fixes caseIndex at 8 and captures the given node as repo; the tag is not stored.
     */
    public ContextMenuNode(ContextMenuNode contextMenuNode, NodeTag nodeTag) {
        this.caseIndex = (byte) 8;
        this.repo = contextMenuNode;
    }

    @Override
    public final Object apply(Object p1) {
        Object repo = this.repo;
        switch (this.caseIndex) {
            case 0: {
                ShadowModifier shadow = (ShadowModifier) repo;
                LayerScope scope = (LayerScope) p1;
                // The elevation is 3 scaled by the display density; at a density of 2.0 it becomes
                // 6.0.
                scope.setShadowElevation(scope.density.getDensity() * 3.0F);
                scope.setShape(shadow.shape);
                scope.setClip(shadow.clip);
                scope.setAmbientShadowColor(shadow.ambientShadowColor);
                scope.setSpotShadowColor(shadow.spotShadowColor);
                return Unit.INSTANCE;
            }
            case 1: {
                LayerModifier modifier = (LayerModifier) repo;
                LayerScope scope = (LayerScope) p1;
                scope.setScaleX(modifier.scaleX);
                scope.setScaleY(modifier.scaleY);
                scope.setAlpha(modifier.alpha);
                // each changed property sets its bit in the dirty flags
                float translationX = modifier.translationX;
                // Comparing first keeps the bit clear when nothing changed. For example, if
                // translationX is already 0 and the modifier also says 0, no flag is set.
                if (scope.translationX != translationX) {
                    scope.dirtyFlags |= 0x8;
                    scope.translationX = translationX;
                }
                scope.setTranslationY(modifier.translationY);
                scope.setShadowElevation(modifier.shadowElevation);
                float rotationX = modifier.rotationX;
                if (scope.rotationX != rotationX) {
                    scope.dirtyFlags |= 0x100;
                    scope.rotationX = rotationX;
                }
                float rotationY = modifier.rotationY;
                if (scope.rotationY != rotationY) {
                    scope.dirtyFlags |= 0x200;
                    scope.rotationY = rotationY;
                }
                float rotationZ = modifier.rotationZ;
                if (scope.rotationZ != rotationZ) {
                    scope.dirtyFlags |= 0x400;
                    scope.rotationZ = rotationZ;
                }
                float cameraDistance = modifier.cameraDistance;
                if (scope.cameraDistance != cameraDistance) {
                    scope.dirtyFlags |= 0x800;
                    scope.cameraDistance = cameraDistance;
                }
                scope.setTransformOrigin(modifier.transformOrigin);
                scope.setShape(modifier.shape);
                scope.setClip(modifier.clip);
                scope.setAmbientShadowColor(modifier.ambientShadowColor);
                scope.setSpotShadowColor(modifier.spotShadowColor);
                int compositingStrategy = modifier.compositingStrategy;
                if (scope.compositingStrategy != compositingStrategy) {
                    scope.dirtyFlags |= 0x8000;
                    scope.compositingStrategy = compositingStrategy;
                }
                int blendMode = modifier.blendMode;
                if (scope.blendMode != blendMode) {
                    scope.dirtyFlags |= 0x80000;
                    scope.blendMode = blendMode;
                }
                ColorFilterSpec colorFilter = modifier.colorFilter;
                // The colour filter and the render effect are compared with Equality.areEqual
                // rather than with != before their bits are set.
                if (!Equality.areEqual(scope.colorFilter, colorFilter)) {
                    scope.dirtyFlags |= 0x40000;
                    scope.colorFilter = colorFilter;
                }
                LayerEffect renderEffect = modifier.renderEffect;
                if (!Equality.areEqual(scope.renderEffect, renderEffect)) {
                    scope.dirtyFlags |= 0x100000;
                    scope.renderEffect = renderEffect;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ManagerNode managerNode = (ManagerNode) repo;
                Subscription key = managerNode.key;
                if (!Equality.areEqual(managerNode.key, key)) {
                    Errors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                Table table = managerNode.table;
                Object soleObject = managerNode.soleObject;
                // The first object goes into soleObject. A second object moves both into a new
                // Table and clears soleObject, and later objects are added to the table. For
                // example, adding A, then B, then C gives soleObject A, then table {A, B}, then
                // {A, B, C}; soleObject stays null whenever a table exists.
                if (table == null) {
                    if (soleObject == null) {
                        managerNode.soleObject = p1;
                    } else {
                        Table empty = Tables.EMPTY;
                        Table newTable = new Table();
                        newTable.add(soleObject);
                        newTable.add(p1);
                        managerNode.table = newTable;
                        managerNode.soleObject = null;
                    }
                } else {
                    if (soleObject != null) {
                        Errors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    table.add(p1);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ClassAtom classAtom = (ClassAtom) repo;
                // Under the watchSlot monitor, a WatchSet for the current key is created and put
                // in the map on first use, before store records p1 with the slot's count.
                synchronized (classAtom.watchSlot) {
                    WatchSlot watchSlot = classAtom.slot;
                    watchSlot.getClass();
                    Object k = watchSlot.key;
                    k.getClass();
                    int i = watchSlot.count;
                    WatchSet set = watchSlot.set;
                    if (set == null) {
                        set = new WatchSet();
                        watchSlot.set = set;
                        watchSlot.map.put(k, set);
                    }
                    watchSlot.store(p1, i, k, set);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Invokable invokable = (Invokable) repo;
                ConverterSet converterSet = MergedStatics.factory;
                StateEntry stateEntry = (StateEntry) p1;
                // The callback receives the entry's current state value and its stored value after
                // conversion by the factory's converter.
                invokable.invoke(stateEntry.state.getValue(), converterSet.converter.convert(stateEntry.value));
                return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) repo;
                ViewScope viewScope = (ViewScope) p1;
                Context context = view.getContext();
                context.getClass();
                // The view's context is cast to Activity, so this case works only on a view hosted
                // by an Activity. It records whether status bar icons were light, sets them to not
                // light, and returns a handle holding the controller and that earlier setting.
                Window window = ((Activity) context).getWindow();
                WindowController windowController = new WindowController(window, view);
                InsetsControllerImpl controller = (InsetsControllerImpl) windowController.impl;
                boolean isLightStatusBars = controller.isLightStatusBars();
                controller.setLightStatusBars(false);
                return new ControllerHandle(windowController, isLightStatusBars);
            }
            case 6: {
                Drawable drawable = (Drawable) repo;
                DrawScopeContent drawScopeContent = (DrawScopeContent) p1;
                LayerCanvas canvas = drawScopeContent.getDrawContext().getCanvas();
                // the size packs width and height as float bits into one long
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScopeContent.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScopeContent.getSize() & 0xffffffffL)));
                drawable.draw(Canvases.nativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 7: {
                Event event = (Event) repo;
                ((Applicable) p1).apply(event);
                return Unit.INSTANCE;
            }
            case 8: {
                ContextMenuNode contextMenuNode = (ContextMenuNode) repo;
                TraversalNode traversalNode = (TraversalNode) p1;
                // Only a MenuDataNode is accepted. Its data is applied to the wrapped node and
                // TRUE is returned; any other node type goes to illegalState, and the branch
                // returns null.
                if (traversalNode instanceof MenuDataNode) {
                    contextMenuNode.apply(((MenuDataNode) traversalNode).data);
                    return Boolean.TRUE;
                }
                Errors.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 9: {
                NumberGroup numberGroup = (NumberGroup) repo;
                float floatValue = ((Float) p1).floatValue();
                FloatHolder value = numberGroup.value;
                float next = value.getValue() + floatValue;
                FloatHolder limit = numberGroup.limit;
                // keep the value between 0 and the limit
                if (next > limit.getValue()) {
                    // For example, with value 8, limit 10 and delta 5, next is 13, so the delta is
                    // cut to 2 and value becomes 10. A delta of -12 gives next -4, so the delta
                    // becomes -8 and value becomes 0. The returned float is the amount actually
                    // applied.
                    floatValue = limit.getValue() - value.getValue();
                } else if (next < 0.0F) {
                    floatValue = -value.getValue();
                }
                value.setValue(value.getValue() + floatValue);
                return Float.valueOf(floatValue);
            }
            case 10: {
                LinkStyles extra = (LinkStyles) repo;
                Annotated annotated = (Annotated) p1;
                Annotation annotation = (Annotation) annotated.item;
                // A UrlLink or ActionLink without styles is copied with the captured LinkStyles.
                // An annotation that already has styles, or is of another kind, is returned
                // unchanged.
                if (annotation instanceof UrlLink) {
                    UrlLink urlLink = (UrlLink) annotation;
                    if (urlLink.extra == null) {
                        String url = urlLink.url;
                        return Annotated.copy$default(annotated, new UrlLink(url, extra), 0, 14);
                    }
                }
                if (annotation instanceof ActionLink) {
                    ActionLink actionLink = (ActionLink) annotation;
                    if (actionLink.extra == null) {
                        String tag = actionLink.tag;
                        annotated = Annotated.copy$default(annotated, new ActionLink(tag, extra), 0, 14);
                    }
                }
                return annotated;
            }
            case 11: {
                NavProvider navProvider = (NavProvider) repo;
                Ticket ticket = (Ticket) p1;
                ticket.getClass();
                ((Applicable) navProvider.callback).apply(ticket);
                return Unit.INSTANCE;
            }
            case 12: {
                List list = (List) p1;
                list.getClass();
                ((TargetList) repo).clear();
                ((TargetList) repo).addAll(list);
                return Unit.INSTANCE;
            }
            default: {
                TripleState tripleState = (TripleState) repo;
                StateBundle bundle = (StateBundle) p1;
                bundle.getClass();
                // Snapshots of the three states are saved under the keys "first", "second" and
                // "third".
                StateBundle.put(bundle, "first", tripleState.first.snapshot());
                StateBundle.put(bundle, "second", tripleState.second.snapshot());
                StateBundle.put(bundle, "third", tripleState.third.snapshot());
                return Unit.INSTANCE;
            }
        }
    }

    public ContextMenuNode(Object repo, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.repo = repo;
    }
}
