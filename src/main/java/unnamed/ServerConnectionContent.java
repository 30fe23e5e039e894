/*
 * Draws one of five UI pieces, picked in invoke by the mode byte: a date picker body for 0, a
 * picker dialog for 1, a filled submit button for 2, a server connection form for 3, and a single
 * action button for any other value. The constructor used fixes both the mode and the meaning of
 * the eight Object slots. invoke casts each slot back to the type its branch expects, so a slot of
 * the wrong type fails with a ClassCastException. Modes 2, 3 and the default branch skip their
 * body when the composer reports no work, and cache their click handlers in remembered slots.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.norvorix.support.R;
import com.norvorix.support.data.Site;

import java.util.List;

// One lambda class shared by several composables; the mode byte selects which one is rendered.
final public class ServerConnectionContent implements TwoArgAction {
    /**
     * Set to 0 or 1 by the two typed constructors; the generic constructor sets any value, and
     * values outside 0 to 3 reach the default branch.
     */
    final public byte mode;
    final public Object first;
    final public Object second;
    final public Object third;
    final public Object fourth;
    final public Object fifth;
    /**
     * Declared before sixth, but every constructor and branch addresses the slots by name, so the
     * declaration order has no effect.
     */
    final public Object seventh;
    final public Object sixth;
    final public Object eighth;

    /**
     * Builds a mode 1 instance for the picker dialog. The sixth slot holds the dialog state and
     * the seventh holds the screen state.
     */
    public ServerConnectionContent(ZeroArgAction first, Host second, Modifier third, TwoArgAction fourth,
                                   StateHolder fifth, ScreenState seventh, DialogState sixth, Host eighth,
                                   int changed) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        // A remembered slot that was never filled returns this sentinel, and each branch compares
        // against it by identity to detect first composition.
        Object empty = Composers.EMPTY;
        Object unit = UnitValue.INSTANCE;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (mode) {
            case 0:
                {
                    // Slots map to DatePickerContent.draw's parameters in order. The first slot is
                    // a boxed Long that may be null, because casting null succeeds.
                    Long selectedDate = (Long) first;
                    Applicable onDateChange = (Applicable) second;
                    YearSpan yearSpan = (YearSpan) third;
                    DateFilter dateFilter = (DateFilter) fourth;
                    Listener listener = (Listener) fifth;
                    Palette palette = (Palette) sixth;
                    ScreenState screenState = (ScreenState) seventh;
                    PickerStyle style = (PickerStyle) eighth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    // The incoming int is unboxed and discarded; the flags passed on come from
                    // ChangedFlags.update with a fixed argument.
                    DatePickerContent.draw(selectedDate, onDateChange, yearSpan, dateFilter, listener, palette,
                            screenState, style, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 1:
                {
                    // The seventh slot goes in sixth position and the sixth slot in seventh
                    // position, because PickerDialog.draw takes the screen state before the dialog
                    // state.
                    ZeroArgAction onDismiss = (ZeroArgAction) first;
                    Host host = (Host) second;
                    Modifier modifier = (Modifier) third;
                    TwoArgAction content = (TwoArgAction) fourth;
                    StateHolder state = (StateHolder) fifth;
                    ScreenState screenState = (ScreenState) seventh;
                    DialogState dialogState = (DialogState) sixth;
                    Host secondHost = (Host) eighth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    PickerDialog.draw(onDismiss, host, modifier, content, state, screenState, dialogState,
                            secondHost, composer, ChangedFlags.update(100666423));
                    return unit;
                }
            case 2:
                {
                    // Renders the submit button, whose click handler is a ScreenAction built from
                    // the scope, repository, both callbacks, context and the three state holders.
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    SupportRepository client = (SupportRepository) second;
                    ZeroArgAction onSuccess = (ZeroArgAction) third;
                    ZeroArgAction onCancel = (ZeroArgAction) fourth;
                    Context context = (Context) fifth;
                    MutableValue busyState = (MutableValue) sixth;
                    MutableValue resultState = (MutableValue) seventh;
                    MutableValue addressState = (MutableValue) eighth;
                    UiComposer composer = (UiComposer) obj;
                    int flags = (Integer) obj2;
                    // The composer gets the low bit of flags and whether the low two bits differ
                    // from 2. For example, flags 2 give (0, false), flags 3 give (1, true) and
                    // flags 0 give (0, true). When shouldExecute returns false, the branch calls
                    // skipToGroupEnd instead of drawing.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The handler is rebuilt only when the scope, client, callbacks or context
                        // changed, or on first composition. A change to the state holders alone
                        // keeps the old handler.
                        boolean changed = composer.changed(scope) | composer.changed(client)
                                | composer.changedInstance(onSuccess) | composer.changedInstance(onCancel)
                                | composer.changed(context);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            ScreenAction action = new ScreenAction(scope, busyState, resultState, client,
                                    addressState, onSuccess, onCancel, context);
                            composer.updateRememberedValue(action);
                            rememberedValue = action;
                        }
                        ZeroArgAction onClick = (ZeroArgAction) rememberedValue;
                        // Enabled only for non-empty address text while no request is busy. A
                        // length check is used rather than a blank check, so an address of a
                        // single space enables this button. The casts expect addressState to hold
                        // a non-null String and busyState a non-null Boolean.
                        boolean enabled = ((String) addressState.getValue()).length() > 0
                                && !(Boolean) busyState.getValue();
                        PaddingSpec padding = ButtonStyles.contentPadding;
                        // The button label is a composable lambda built around busyState.
                        Buttons.FilledButton(onClick, null, enabled, null,
                                ButtonStyles.colors(BrandColors.accent, BaseColors.surface, 0L, 0L, composer, 12),
                                null, null, null,
                                FormFieldComposables.composableLambda(501327689,
                                        new StateLambda(busyState, (byte) 10), composer),
                                composer, 805306368, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Builds the server connection form: a padded column holding a header row with
                    // logo, name and URL, then the address field, error and success messages, and
                    // a row with Connect and an optional reset button.
                    MutableValue addressState = (MutableValue) first;
                    SupportRepository client = (SupportRepository) second;
                    State activeSession = (State) third;
                    State currentUrl = (State) fourth;
                    MutableValue connectedSession = (MutableValue) fifth;
                    MutableValue errors = (MutableValue) sixth;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) seventh;
                    MutableValue connecting = (MutableValue) eighth;
                    UiComposer composer = (UiComposer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Outer column
                        Modifier root = BaseModifier.INSTANCE;
                        Modifier padded = PaddingUtils.all(root, 16.0F);
                        // Children of the outer column are spaced 10 apart, and the column is
                        // padded 16 on every side.
                        SpacedArrangement spacing = new SpacedArrangement(10.0F, new AlignmentLambda((byte) 6));
                        Alignment.Horizontal start = AppDefaults.start;
                        MeasurePolicy columnPolicy = Columns.policy(spacing, start, composer, 6);
                        // Long.hashCode folds the 64-bit compound key into an int by XORing its
                        // high and low halves.
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier columnModifier = ComposeHelpers.materializeModifier(composer, padded);
                        // Every layout node here follows the same sequence: read the key hash,
                        // locals and materialized modifier, call startReusableNode, then
                        // createNode while inserting or useNode when reusing, then set the policy,
                        // locals, hash and modifier. Each node is later closed by
                        // composer.end(true), so the starts and ends must stay balanced.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        kotlin.jvm.functions.Function0 factory = ComposeNodes.FACTORY;
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These setters and the node factory are reused for every nested node
                        // below.
                        NodeSetter setPolicy = AppDefaults.setPolicy;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = AppDefaults.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer hashValue = hash;
                        NodeSetter setHash = AppDefaults.setHash;
                        NodeUpdater.set(setHash, composer, hashValue);
                        NodeUpdater.prepare(composer);
                        NodeSetter setModifier = AppDefaults.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);

                        // Header row
                        Alignment.Vertical centerVertically = AppDefaults.centerVertically;
                        Arrangement.Horizontal startArrangement = Arrangements.start;
                        // Header children are laid out from the start and centered vertically.
                        MeasurePolicy headerPolicy = Rows.policy(startArrangement, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap headerLocals = composer.currentLocals();
                        Modifier headerModifier = ComposeHelpers.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        Outlined.setHash(headerHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, headerModifier);

                        // Logo box
                        Modifier logoSize = SizeModifiers.size(root, 44.0F);
                        Shape circle = Shapes.circle;
                        Modifier logoBackground = FormFieldComposables.background(
                                Clipping.clip(logoSize, circle), BaseColors.surface, BasicShapes.rectangle);
                        MeasurePolicy boxPolicy = Boxes.policy(AppDefaults.center, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap boxLocals = composer.currentLocals();
                        Modifier boxModifier = ComposeHelpers.materializeModifier(composer, logoBackground);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        Outlined.setHash(boxHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, boxModifier);

                        // The logo URL is resolved through the repository only when a session
                        // exists, has site info, and has a logo URL that is non-null and not
                        // blank; every other case yields null. For example, a blank logo URL
                        // becomes null and never reaches resolveUrl.
                        ServerSession session = (ServerSession) activeSession.getValue();
                        String logoUrl;
                        if (session != null) {
                            Site info = session.info;
                            if (info != null) {
                                String rawUrl = info.logoUrl;
                                if (rawUrl != null) {
                                    if (TextUtil.isBlank(rawUrl)) {
                                        rawUrl = null;
                                    }
                                    if (rawUrl != null) {
                                        logoUrl = client.resolveUrl(rawUrl);
                                    } else {
                                        logoUrl = null;
                                    }
                                } else {
                                    logoUrl = null;
                                }
                            } else {
                                logoUrl = null;
                            }
                        } else {
                            logoUrl = null;
                        }
                        // The same drawable serves as the placeholder, error and fallback image
                        // for Header.show.
                        Painter placeholder = ExceptionUtil.painterResource(R.drawable.cateye_logo, composer);
                        Painter errorImage = ExceptionUtil.painterResource(R.drawable.cateye_logo, composer);
                        Painter fallbackImage = ExceptionUtil.painterResource(R.drawable.cateye_logo, composer);
                        Header.show(logoUrl, Clipping.clip(SizeModifiers.size(root, 40.0F), circle), placeholder,
                                errorImage, fallbackImage, composer);
                        // Closes the logo box.
                        composer.end(true);

                        // Spacer of 12 between the logo and the text column.
                        FormFieldComposables.spacer(12, composer, 6);

                        // Server name and URL
                        MeasurePolicy infoPolicy = Columns.policy(Arrangements.top, start, composer, 0);
                        int infoHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap infoLocals = composer.currentLocals();
                        Modifier infoModifier = ComposeHelpers.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, infoPolicy);
                        NodeUpdater.set(setLocals, composer, infoLocals);
                        Outlined.setHash(infoHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, infoModifier);
                        ServerSession titleSession = (ServerSession) activeSession.getValue();
                        Site titleInfo;
                        String title;
                        // The title falls back to the fixed text when there is no session or the
                        // session has no site info. The session is read again here instead of
                        // reusing the earlier read.
                        if (titleSession != null && (titleInfo = titleSession.info) != null) {
                            title = titleInfo.displayName();
                        } else {
                            title = "Not connected";
                        }
                        Text.display(title, null, 0L, 0L, TextColors.emphasis, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572864, 0, 262078);
                        String urlText = (String) currentUrl.getValue();
                        // The URL line uses the theme's caption style, and its third argument is
                        // the muted value from the spacing local.
                        TextStyle caption = ((ThemeHolder) composer.consume(ThemeLocals.current)).caption;
                        Text.display(urlText, null, ((Spacing) composer.consume(SpacingLocal.current)).muted, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
                        // Closes the name column, then the header row.
                        composer.end(true);
                        composer.end(true);

                        // Address field
                        String address = (String) addressState.getValue();
                        // Address edits go through a StateUpdater over addressState and
                        // connectedSession. It is remembered until the addressState instance
                        // changes.
                        boolean addressChanged = composer.changedInstance(addressState);
                        Object onAddressChange = composer.rememberedValue();
                        if (addressChanged || onAddressChange == empty) {
                            onAddressChange = new StateUpdater(addressState, connectedSession, (byte) 0);
                            composer.updateRememberedValue(onAddressChange);
                        }
                        FormFieldComposables.textField(address, (Applicable) onAddressChange, "Server address",
                                null, "For example help.example", 5, 0, false, false, null, null, composer,
                                221568, 0, 4040);
                        // The errors value is cast to a List and shown by messageList.
                        FormFieldComposables.messageList((List) errors.getValue(), null, composer, 0);
                        ServerSession connectedValue = (ServerSession) connectedSession.getValue();
                        // The empty and connected cases use distinct replace-group keys, so
                        // switching between them swaps the group instead of reusing it.
                        if (connectedValue == null) {
                            composer.startReplaceGroup(-1170814171);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1170814170);
                            FormFieldComposables.message(
                                    Outlined.concat("Connected to ", connectedValue.info.displayName(), "."),
                                    BrandColors.positive, null, composer, 0, 4);
                            composer.end(false);
                        }

                        // Button row
                        MeasurePolicy buttonPolicy = Rows.policy(startArrangement, AppDefaults.top, composer, 0);
                        int buttonHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap buttonLocals = composer.currentLocals();
                        Modifier buttonModifier = ComposeHelpers.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, buttonPolicy);
                        NodeUpdater.set(setLocals, composer, buttonLocals);
                        Outlined.setHash(buttonHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, buttonModifier);
                        // Connect is enabled only for a non-blank address and shows busy while
                        // connecting holds true. For example, an address of three spaces disables
                        // Connect here, though mode 2 would enable the same text.
                        boolean busy = (Boolean) connecting.getValue();
                        boolean hasAddress = !TextUtil.isBlank((String) addressState.getValue());
                        // The connect handler is a ServerActions with tag 0. It is rebuilt when
                        // the scope, client or addressState instance changes, or on first
                        // composition.
                        boolean connectChanged = composer.changed(scope) | composer.changed(client)
                                | composer.changedInstance(addressState);
                        Object onConnect = composer.rememberedValue();
                        if (connectChanged || onConnect == empty) {
                            ServerActions actions = new ServerActions(addressState, scope, connecting, errors,
                                    connectedSession, client, (byte) 0);
                            composer.updateRememberedValue(actions);
                            onConnect = actions;
                        }
                        FormFieldComposables.button("Connect", (ZeroArgAction) onConnect, null, hasAddress, busy,
                                composer, 6, 4);
                        // The reset button is shown only when the current URL is not the same as
                        // the fixed default according to Equality.same. Otherwise an empty group
                        // with its own key keeps the group structure stable.
                        if (!Equality.same((String) currentUrl.getValue(), "https://help.example")) {
                            composer.startReplaceGroup(-335988174);
                            FormFieldComposables.spacer(10, composer, 6);
                            boolean resetChanged = composer.changedInstance(addressState) | composer.changed(scope)
                                    | composer.changed(client);
                            Object onReset = composer.rememberedValue();
                            // Reset uses the same ServerActions constructor and state holders as
                            // Connect; only tag 1 sets it apart.
                            if (resetChanged || onReset == empty) {
                                ServerActions actions = new ServerActions(addressState, scope, connecting, errors,
                                        connectedSession, client, (byte) 1);
                                composer.updateRememberedValue(actions);
                                onReset = actions;
                            }
                            Buttons.OutlinedButton((ZeroArgAction) onReset,
                                    PaddingUtils.padding(root, 0.0F, 3.0F, 0.0F, 0.0F, 13), false, null, null, null,
                                    null, ComposeHelpers.resetContent, composer, 805306416, 508);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-335737353);
                            composer.end(false);
                        }
                        // Closes the button row and then the outer column, the two nodes still
                        // open.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any mode other than 0 to 3 draws a single action button. Its handler is a
                    // ScreenAction over the pending and result states, repository, title, message,
                    // scope, settings and context.
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    SettingsStore settings = (SettingsStore) second;
                    Context context = (Context) third;
                    SupportRepository client = (SupportRepository) fourth;
                    String title = (String) fifth;
                    String message = (String) sixth;
                    MutableValue pendingState = (MutableValue) seventh;
                    MutableValue resultState = (MutableValue) eighth;
                    UiComposer composer = (UiComposer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The handler is rebuilt when the scope, settings, context, client, title
                        // or message changes. The title and message are compared with
                        // changedInstance rather than changed.
                        boolean changed = composer.changed(scope) | composer.changed(settings)
                                | composer.changed(context) | composer.changed(client)
                                | composer.changedInstance(title) | composer.changedInstance(message);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            ScreenAction action = new ScreenAction(pendingState, client, title, message, scope,
                                    resultState, settings, context, (byte) 0);
                            composer.updateRememberedValue(action);
                            rememberedValue = action;
                        }
                        // The button content is a shared confirm lambda, so only the handler
                        // varies between instances.
                        Buttons.Action((ZeroArgAction) rememberedValue, null, false, null, null, null,
                                ComposeHelpers.confirmContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds a mode 0 instance for the date picker. The sixth and seventh slots receive the
     * palette and the screen state, matching the casts in case 0.
     */
    public ServerConnectionContent(Long first, Applicable second, YearSpan third, DateFilter fourth,
                                   Listener fifth, Palette sixth, ScreenState seventh, PickerStyle eighth,
                                   int changed) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Generic form that takes the mode directly. In modes 2, 3 and the default branch, the eighth
     * slot is read as a MutableValue, which matches its declared type here.
     */
    public ServerConnectionContent(Object first, Object second, Object third, Object fourth, Object fifth,
                                   Object sixth, Object seventh, MutableValue eighth, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
