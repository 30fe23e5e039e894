/*
 * Builds the article, category, search, status, header and attachment screens as composable
 * functions that drive a slot-based composer by hand, and keeps a set of unrelated static helpers
 * beside them. Each composable opens a restart group and packs per-parameter change flags into a
 * dirty int. It then either runs its body or skips to the group end, and stores a restart lambda
 * that holds the same arguments. The data screens share one path: a remembered loader feeds
 * produceState, and its LoadState picks a placeholder, an error with a retry action, or the loaded
 * content. The static helpers cover keyed remembered effects, 16-byte block doubling,
 * view-to-window matrices, bitmap configs, immutable copies and a per-model coroutine scope. The
 * instance methods form a value decoder in which subclasses must supply long, int, byte and short
 * reads, and the other untyped reads throw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import com.norvorix.support.data.Article;
import com.norvorix.support.data.ArticleFile;
import com.norvorix.support.data.ArticleLink;
import com.norvorix.support.data.AttachmentRules;
import com.norvorix.support.data.Customer;
import com.norvorix.support.data.KbCategory;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.Method;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Abstract because readLong, readInt, readByte and readShort have no body here; every static
 * member can be used without an instance.
 */
public abstract class ArticleUiHelpers implements Resolver, ValueReader, ValueDecoder {
    /**
     * The only static field that is not final, so it can be reassigned at runtime; no code in this
     * class assigns or reads it.
     */
    public static InfoUi defaultComposer;
    public static final EmptyKeyHolder emptyKeyHolder = new EmptyKeyHolder((byte) 0);
    /**
     * One- to four-component vectors whose components are all positive infinity, created once at
     * class load and shared.
     */
    public static final Vector1 positiveInfinity1 = new Vector1(Float.POSITIVE_INFINITY);
    public static final Vector2 positiveInfinity2 = new Vector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final Vector3 positiveInfinity3 = new Vector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);
    public static final Vector4 positiveInfinity4 = new Vector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /**
     * Same shapes as the positive-infinity vectors above, with every component set to negative
     * infinity.
     */
    public static final Vector1 negativeInfinity1 = new Vector1(Float.NEGATIVE_INFINITY);
    public static final Vector2 negativeInfinity2 = new Vector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final Vector3 negativeInfinity3 = new Vector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);
    public static final Vector4 negativeInfinity4 = new Vector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final SentinelValue sentinel = new SentinelValue();
    public static final CompositionKey compositionKey1;
    public static final CompositionKey compositionKey2;
    public static final CompositionKey compositionKey3;
    public static final CompositionKey compositionKey4;
    public static final CompositionKey compositionKey5;
    public static final CompositionKey compositionKey6;
    public static final CompositionKey compositionKey7;
    public static final CompositionKey compositionKey8;
    public static final CompositionKey compositionKey9;
    public static final CompositionKey compositionKey10;
    public static final CompositionKey compositionKey11;
    public static final CoroutineMarker coroutineSuspended;
    public static final DefaultEntry defaultEntry;
    public static final ColorRole onSecondaryContainerColor;
    public static final ColorRole secondaryContainerColor;
    public static final CornerShape cornerFullShape;
    public static final ColorRole secondaryColor;
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole onSurfaceVariantColorAlias;
    public static final float defaultPaddingDp;
    public static final TextRole labelMediumStyle;
    public static final ColorRole inverseSurfaceColor;
    public static final CornerShape cornerExtraSmallShape;
    public static final ColorRole inverseOnSurfaceColor;
    public static final TextRole bodySmallStyle;
    /**
     * Fixed four-byte arrays set in the static block. keyBytes001 and keyBytes001Copy hold equal
     * contents in separate arrays, so a reference comparison between them is false while
     * Arrays.equals is true.
     */
    public static final byte[] keyBytes015;
    public static final byte[] keyBytes010;
    public static final byte[] keyBytes009;
    public static final byte[] keyBytes005;
    public static final byte[] keyBytes001;
    public static final byte[] keyBytes001Copy;
    public static final byte[] keyBytes002;
    /**
     * Named templates built in the static block, each from its own string and the shared selector
     * byte 17.
     */
    public static final KeyTemplate stateRegKey;
    public static final KeyTemplate stateCompletedKey;
    public static final KeyTemplate stateCancelledKey;
    public static final KeyTemplate noResultKey;
    public static final KeyTemplate paramClauseKey;
    public static final Object lockObject;
    /**
     * Monitor that getViewModelScope holds while it looks up or registers a scope, so two threads
     * calling it for the same model cannot both create one.
     */
    public static final LockHolder viewModelLock;

    static {
        // Each CompositionKey pairs a fixed integer with a content object chosen by a selector
        // byte, and all eleven pass false as the second argument; they are built once when the
        // class loads.
        ComposableParts parts10 = new ComposableParts((byte) 10);
        compositionKey1 = new CompositionKey(-1131826196, false, parts10);
        ComposableSections sections23 = new ComposableSections((byte) 23);
        compositionKey2 = new CompositionKey(1661429374, false, sections23);
        ComposableSections sections24 = new ComposableSections((byte) 24);
        compositionKey3 = new CompositionKey(-1163091942, false, sections24);
        ComposableSections sections25 = new ComposableSections((byte) 25);
        compositionKey4 = new CompositionKey(-1339345405, false, sections25);
        ComposableSections sections26 = new ComposableSections((byte) 26);
        compositionKey5 = new CompositionKey(-421979082, false, sections26);
        ComposableSections sections27 = new ComposableSections((byte) 27);
        compositionKey6 = new CompositionKey(-424130479, false, sections27);
        ComposableSections sections28 = new ComposableSections((byte) 28);
        compositionKey7 = new CompositionKey(-354482605, false, sections28);
        ComposableParts parts29 = new ComposableParts((byte) 29);
        compositionKey8 = new CompositionKey(559599064, false, parts29);
        NodeSetter setter0 = new NodeSetter((byte) 0);
        compositionKey9 = new CompositionKey(594423001, false, setter0);
        ComposableSections sections29 = new ComposableSections((byte) 29);
        compositionKey10 = new CompositionKey(-1872043878, false, sections29);
        NodeSetter setter1 = new NodeSetter((byte) 1);
        compositionKey11 = new CompositionKey(694684085, false, setter1);
        // Alias of the shared suspended marker, so suspend-style code can compare against it by
        // reference.
        coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED;
        defaultEntry = new DefaultEntry();
        onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
        secondaryContainerColor = ColorRole.SecondaryContainer;
        cornerFullShape = CornerShape.CornerFull;
        secondaryColor = ColorRole.Secondary;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        // The same object as onSurfaceVariantColor, so the two fields are interchangeable and
        // compare equal by reference.
        onSurfaceVariantColorAlias = onSurfaceVariantColor;
        defaultPaddingDp = 80.0F;
        labelMediumStyle = TextRole.LabelMedium;
        inverseSurfaceColor = ColorRole.InverseSurface;
        cornerExtraSmallShape = CornerShape.CornerExtraSmall;
        inverseOnSurfaceColor = ColorRole.InverseOnSurface;
        bodySmallStyle = TextRole.BodySmall;
        keyBytes015 = new byte[]{48, 49, 53, 0};
        keyBytes010 = new byte[]{48, 49, 48, 0};
        keyBytes009 = new byte[]{48, 48, 57, 0};
        keyBytes005 = new byte[]{48, 48, 53, 0};
        keyBytes001 = new byte[]{48, 48, 49, 0};
        keyBytes001Copy = new byte[]{48, 48, 49, 0};
        keyBytes002 = new byte[]{48, 48, 50, 0};
        stateRegKey = new KeyTemplate("STATE_REG", (byte) 17);
        stateCompletedKey = new KeyTemplate("STATE_COMPLETED", (byte) 17);
        stateCancelledKey = new KeyTemplate("STATE_CANCELLED", (byte) 17);
        noResultKey = new KeyTemplate("NO_RESULT", (byte) 17);
        paramClauseKey = new KeyTemplate("PARAM_CLAUSE_0", (byte) 17);
        // Plain monitor object with no other state.
        lockObject = new Object();
        viewModelLock = new LockHolder((byte) 18);
    }

    /**
     * Composes a clickable Box whose content is built from contentState; onClick goes straight to
     * the Box.
     */
    public static final void ContentSlot(ContentState contentState, ZeroArgAction onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-596931296);
        // Each parameter takes a three-bit slot: contentState in bits 1 to 3 (4 when changed, 2
        // when not) and onClick in bits 4 to 6 (32 or 16). Caller flags in changed are ORed in
        // unchanged.
        int dirty = (composer.changed(contentState) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low bit of each slot. With both parameters unchanged and
        // bit 0 clear, dirty gives 2 | 16 = 18, so the second argument is false and the body can
        // be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0x70 passes onClick's slot on as the Box's second-parameter slot, and 0x180
            // fills the third slot with both of its bits set.
            FormFieldComposables.Box(null, onClick,
                    FormFieldComposables.composableLambda(-202120385, new ContentSlotLambda(contentState, (byte) 1), composer),
                    composer, dirty & 0x70 | 0x180, 1);
        } else {
            // When skipped, the composer jumps past whatever this group emitted last time, so the
            // previous Box stays as it was.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed flags, not dirty, so a restarted call
            // recomputes change flags from scratch.
            scope.block = new RestartLambda((byte) 16, changed, contentState, onClick);
        }
    }

    /**
     * Shows one knowledge-base article: loads it by id, then renders a header plus the loading,
     * error or HTML content view inside a column that is padded for the system bars.
     */
    public static final void ArticleScreen(SupportRepository repo, Analytics routes, int id, UiComposer composer, int changed) {
        // getClass on a null reference throws NullPointerException, so a null routes fails here
        // before any group is opened.
        routes.getClass();
        composer.startRestartGroup(480431880);
        // Three slots: repo at 4/2, routes at 32/16 and id at 256/128. For example, only id
        // changed gives 2 | 16 | 256 = 274.
        int dirty = changed | (composer.changedInstance(repo) ? 4 : 2) | (composer.changedInstance(routes) ? 32 : 16)
                | (composer.changedInt(id) ? 256 : 128);
        // Mask 0x93 checks bit 0 plus the low bit of the three slots. All unchanged gives 2 + 16 +
        // 128 = 146, which allows a skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(LocalKeys.CONTEXT);
            ValueState baseUrl = InputComposables.collectAsState(repo.baseUrl, composer);
            Object[] keys = {id};
            // The loader is rebuilt when id's slot reads 256 (changed), or when repo's slot reads
            // 4, or when bit 8 is set and changedInstance reports a new repo. With id 7 changing
            // to 8, the first term alone makes invalid 1.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(repo)) ? 0 : 1);
            // rememberedValue takes no key, so stored values are matched by call order; adding,
            // removing or reordering any remember block in this body shifts which value each block
            // reads.
            Object loader = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (invalid != 0 || loader == empty) {
                loader = new LoadLambda(repo, id, null, (byte) 0);
                composer.updateRememberedValue(loader);
            }
            // The produced state is keyed by id only, so produceState restarts loading when id
            // changes even if the loader object itself is reused.
            NavProvider article = StateHelpers.produceState(keys, (Applicable) loader, composer);
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            WeakHashMap insetsCache = WindowInsetsHolder.CACHE;
            UiModifier padded = ModifierUtils.insetsPadding(fillMaxSize, InsetsProvider.current(composer).systemBars);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiDefaults.TOP, UiNodes.START, composer, 0);
            // From here to the end(true) near the end of the body a column node is opened: it is
            // created when the composer is inserting and reused otherwise, then its measure
            // policy, locals, key hash and modifier are written in that order.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, padded);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodes.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiNodes.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodes.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiNodes.SET_MODIFIER, composer, materialized);
            boolean routesChanged = composer.changedInstance(routes);
            Object onBack = composer.rememberedValue();
            // The back action is rebuilt only when routes is a different instance, so the Header
            // sees a stable lambda across recompositions.
            if (routesChanged || onBack == empty) {
                onBack = new NavigateLambda(routes, (byte) 10);
                composer.updateRememberedValue(onBack);
            }
            // The header's extra content lambda captures the article state, context and repo, so
            // it can act on the loaded article.
            FormFieldComposables.Header("Article", (ZeroArgAction) onBack,
                    FormFieldComposables.composableLambda(-1521063572, new ScreenLambda(article, context, repo, (byte) 9), composer),
                    composer, 390, 0);
            // The branches below open replace groups with distinct keys and close them with
            // end(false); switching from loading to error or to success therefore replaces the old
            // content instead of updating it.
            LoadState loadState = (LoadState) article.state;
            if (Equality.same(loadState, LoadingState.INSTANCE)) {
                composer.startReplaceGroup(1853844443);
                FormFieldComposables.Placeholder(null, composer, 0);
                composer.end(false);
            } else if (loadState instanceof LoadError) {
                composer.startReplaceGroup(1853845764);
                String message = ((LoadError) loadState).message;
                boolean articleChanged = composer.changedInstance(article);
                Object onRetry = composer.rememberedValue();
                // Retry is rebuilt when the state holder instance changes, so it always acts on
                // the current producer.
                if (articleChanged || onRetry == empty) {
                    onRetry = new RetryLambda(article, (byte) 2);
                    composer.updateRememberedValue(onRetry);
                }
                FormFieldComposables.ErrorText(message, (ZeroArgAction) onRetry, null, composer, 0);
                composer.end(false);
            } else {
                // Any LoadState other than loading, error or success ends its empty group and is
                // handed to noWhenBranch.
                if (!(loadState instanceof LoadSuccess)) {
                    composer.startReplaceGroup(1853844488);
                    composer.end(false);
                    CommonLambda.noWhenBranch();
                    return;
                }
                composer.startReplaceGroup(1634775030);
                Article detail = (Article) ((LoadSuccess) loadState).value;
                // Remembered with no key, so one escape function is created on first composition
                // and reused afterwards.
                Object escapeValue = composer.rememberedValue();
                if (escapeValue == empty) {
                    escapeValue = new StringLambda((byte) 12);
                    composer.updateRememberedValue(escapeValue);
                }
                Applicable escape = (Applicable) escapeValue;
                // The markup is assembled in a fixed order: escaped title, an Updated line with
                // the date and view count, the body, an optional Files list with a website
                // download link, and an optional Related articles list.
                StringBuilder builder = new StringBuilder("<h1 style=\"margin-top:8px\">");
                String title = detail.title;
                List related = detail.related;
                List files = detail.files;
                builder.append((String) escape.apply(title));
                builder.append("</h1><p style=\"opacity:.65;font-size:.85em;margin-top:-6px\">Updated ");
                Instant instant = StateHelpers.parseInstant(detail.updatedAt);
                String updated;
                // If parsing fails (null instant) or formatting gives null, the date becomes
                // empty, so the line reads Updated · 120 views for an article with 120 views and
                // no usable timestamp.
                if (instant == null || (updated = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                        .withZone(ZoneId.systemDefault()).format(instant)) == null) {
                    updated = "";
                }
                builder.append((String) escape.apply(updated));
                builder.append(" \u00b7 ");
                builder.append(detail.views);
                builder.append(" views</p>");
                builder.append(detail.bodyHtml);
                // The Files section and its download link appear only when the article has at
                // least one file; each entry shows the escaped name and the size text from
                // formatBytes.
                if (!files.isEmpty()) {
                    builder.append("<hr><h3>Files</h3><ul>");
                    for (ArticleFile fileEntry : (List<ArticleFile>) files) {
                        builder.append("<li>");
                        builder.append((String) escape.apply(fileEntry.name));
                        builder.append(" (");
                        builder.append(Formats.formatBytes(fileEntry.size));
                        builder.append(")</li>");
                    }
                    builder.append("</ul><p><a href=\"");
                    // For article id 42 the path handed to resolveUrl is
                    // /knowledgebase?article=42&web=1; the resolved URL is escaped before it goes
                    // into the href attribute.
                    builder.append((String) escape.apply(repo.resolveUrl("/knowledgebase?article=" + detail.id + "&web=1")));
                    builder.append("\">Download the files on the website</a></p>");
                }
                if (!related.isEmpty()) {
                    builder.append("<hr><h3>Related articles</h3><ul>");
                    for (ArticleLink relatedArticle : (List<ArticleLink>) related) {
                        builder.append("<li><a href=\"");
                        // Related links use the same path without the web flag, for example
                        // /knowledgebase?article=17, resolved and then escaped.
                        builder.append((String) escape.apply(repo.resolveUrl("/knowledgebase?article=" + relatedArticle.id)));
                        builder.append("\">");
                        builder.append((String) escape.apply(relatedArticle.title));
                        builder.append("</a></li>");
                    }
                    builder.append("</ul>");
                }
                String html = builder.toString();
                // The current base URL value is read at this point and passed with the markup to
                // HtmlText.
                String baseUrlValue = (String) baseUrl.getValue();
                boolean routesChanged2 = composer.changedInstance(routes);
                Object onLink = composer.rememberedValue();
                // The link handler is rebuilt only when routes changes.
                if (routesChanged2 || onLink == empty) {
                    onLink = new LinkLambda(routes, (byte) 2);
                    composer.updateRememberedValue(onLink);
                }
                HtmlTextKt.HtmlText(html, baseUrlValue, (Applicable) onLink, Sizing.FILL_MAX_SIZE, (Composer) composer, 3072);
                composer.end(false);
            }
            // Closes the column node opened at the top of the body; end(true) pairs with
            // startNode, and end(false) pairs with startReplaceGroup.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(repo, routes, id, changed, (byte) 1);
        }
    }

    /**
     * Lists items as a flow row of featured entries followed by one card per regular entry, and
     * opens an action sheet for whichever item is stored in the remembered selection.
     */
    public static final void SelectableList(SupportRepository repo, List items, String category, UiModifier modifier,
            UiComposer composer, int changed) {
        // Throws NullPointerException for a null list before any group is opened.
        items.getClass();
        composer.startRestartGroup(2122558441);
        int dirty = changed | (composer.changedInstance(repo) ? 4 : 2) | (composer.changed(items) ? 32 : 16)
                | (composer.changed(category) ? 256 : 128);
        RestartScope scope;
        ListRestartLambda restart;
        // Mask 0x493 also covers a fourth slot (bits 10 to 12), which dirty receives only through
        // the caller's changed bits, since modifier is not checked here.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // With no items, the restart group is ended at once and a restart lambda with selector
            // 0 is stored, so nothing at all is composed for an empty list.
            if (items.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ListRestartLambda(repo, items, category, modifier, changed, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            Object selectedValue = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // The selection starts as null and survives recomposition; only the featured grid
            // lambda receives it, so only featured entries can open the sheet from here.
            if (selectedValue == empty) {
                selectedValue = States.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableValue selected = (MutableValue) selectedValue;
            UiModifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, new CommonLambda((byte) 6)),
                    UiNodes.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, fullWidth);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodes.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiNodes.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodes.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiNodes.SET_MODIFIER, composer, materialized);
            // First pass keeps featured items in list order. For items [A featured, B, C
            // featured], featured becomes [A, C] and the second pass gives regular [B].
            ArrayList featured = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((ItemInfo) item).featured) {
                    featured.add(item);
                }
            }
            if (!featured.isEmpty()) {
                composer.startReplaceGroup(686330871);
                Layouts.FlowRow(null, new SpacedArrangement(8.0F, new CommonLambda((byte) 6)),
                        new SpacedArrangement(8.0F, new CommonLambda((byte) 6)), null, 0, 0,
                        FormFieldComposables.composableLambda(1081018803, new GridLambda(featured, repo, category, selected, (byte) 1), composer),
                        composer, 1573296, 57);
                composer.end(false);
            } else {
                // An empty replace group with its own key stands in for the missing row, so the
                // group structure still changes when featured items appear or vanish.
                composer.startReplaceGroup(-198083601);
                composer.end(false);
            }
            composer.startReplaceGroup(686348124);
            ArrayList regular = new ArrayList<>();
            Iterator regularIterator = items.iterator();
            while (regularIterator.hasNext()) {
                Object item = regularIterator.next();
                if (!((ItemInfo) item).featured) {
                    regular.add(item);
                }
            }
            int size = regular.size();
            int index = 0;
            while (index < size) {
                Object item = regular.get(index);
                index++;
                // Passes repo's and category's slots through and leaves the item slot zero, so
                // ItemCard checks item itself; bit 8 tells ItemCard to compare repo with
                // changedInstance.
                ItemCard(repo, (ItemInfo) item, category, composer, dirty & 0xe | 8 | dirty & 0x380);
            }
            composer.end(false);
            // The column closes before the sheet is composed, so the sheet is not a child of the
            // column node.
            composer.end(true);
            ItemInfo selectedItem = (ItemInfo) selected.getValue();
            if (selectedItem == null) {
                // The null branch opens its own replace group, and the shared end(false) after the
                // if closes whichever group was opened.
                composer.startReplaceGroup(-1663996229);
            } else {
                composer.startReplaceGroup(-1663996228);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new DismissLambda(selected, (byte) 2);
                    composer.updateRememberedValue(onDismiss);
                }
                // 0xc00 fills onDismiss's slot, so ItemActionSheet does not check onDismiss
                // itself; 8 and the repo and category slots pass through as for ItemCard.
                ItemActionSheet(repo, selectedItem, category, (ZeroArgAction) onDismiss, composer,
                        0xc08 | dirty & 0xe | dirty & 0x380);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Selector 1 distinguishes this restart from the empty-list restart stored earlier.
        restart = new ListRestartLambda(repo, items, category, modifier, changed, (byte) 1);
        scope.block = restart;
    }

    /**
     * Lists the current attachments, offers picker buttons while room remains, shows the limit
     * hints from the rules, and shows the last error message under them.
     */
    public static final void AttachmentSummary(List attachments, AttachmentRules attachmentList, Applicable onChange,
            UiModifier modifier, UiComposer composer, int changed) {
        // Both null checks run before the restart group opens, so a null attachments list or null
        // onChange throws at once.
        attachments.getClass();
        onChange.getClass();
        composer.startRestartGroup(1408365449);
        // 0xc00 marks the modifier slot (bits 10 and 11) without comparing modifier, so bit 10
        // satisfies its part of the skip mask.
        int dirty = changed | (composer.changed(attachments) ? 4 : 2) | (composer.changedInstance(attachmentList) ? 32 : 16)
                | (composer.changedInstance(onChange) ? 256 : 128) | 0xc00;
        RestartScope scope;
        Invokable restart;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // With no rules nothing is composed: the group ends and a restart lambda is stored,
            // the same early exit SelectableList uses for an empty list.
            if (attachmentList == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ScreenLambda(attachments, attachmentList, onChange, changed, (byte) 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            int maxFiles = attachmentList.maxFiles;
            Context context = (Context) composer.consume(LocalKeys.CONTEXT);
            UiController controller = (UiController) composer.consume(CompositionLocals.CONTROLLER);
            // The error message state starts as null and is shared by the upload handler and by
            // each attachment row, so any of them can set or clear the text shown at the bottom.
            Object errorValue = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (errorValue == empty) {
                errorValue = States.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableValue error = (MutableValue) errorValue;
            // The upload handler is rebuilt when onChange's slot reads changed, attachments' slot
            // reads changed, context is a new instance, or the rules changed by slot or by
            // instance.
            boolean invalid = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 | composer.changedInstance(context)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(attachmentList)));
            Object pickedValue = composer.rememberedValue();
            if (invalid || pickedValue == empty) {
                UploadLambda upload = new UploadLambda(attachments, attachmentList, onChange, context, error, (byte) 3);
                composer.updateRememberedValue(upload);
                pickedValue = upload;
            }
            Applicable onPicked = (Applicable) pickedValue;
            int remaining;
            // A positive maxFiles gives the free space: maxFiles 5 with 2 attachments leaves 3. A
            // zero or negative maxFiles means no limit is applied here and 10 is used.
            if (maxFiles > 0) {
                remaining = maxFiles - attachments.size();
            } else {
                remaining = 10;
            }
            // The multi-picker is built before the visibility check, and its count is at least 2;
            // with remaining 3 it allows 3, and with remaining 0 it is built for 2 but its buttons
            // are hidden below.
            MultiPickContract multiPick = new MultiPickContract(Math.max(2, remaining));
            // The multi, document and photo launchers each wrap onPicked in their own remembered
            // callback that is rebuilt whenever onPicked changes, so all three hand their results
            // to the same handler.
            boolean pickedChanged = composer.changed(onPicked);
            Object multiCallback = composer.rememberedValue();
            if (pickedChanged || multiCallback == empty) {
                multiCallback = new PickerLambda(onPicked, (byte) 0);
                composer.updateRememberedValue(multiCallback);
            }
            ResultLauncher multiLauncher = UiUtils.rememberLauncher(multiPick, (Applicable) multiCallback, composer);
            PickContract documentPick = new PickContract((byte) 1);
            boolean pickedChanged1 = composer.changed(onPicked);
            Object documentCallback = composer.rememberedValue();
            if (pickedChanged1 || documentCallback == empty) {
                documentCallback = new PickerLambda(onPicked, (byte) 1);
                composer.updateRememberedValue(documentCallback);
            }
            ResultLauncher documentLauncher = UiUtils.rememberLauncher(documentPick, (Applicable) documentCallback, composer);
            PickContract photoPick = new PickContract((byte) 0);
            boolean pickedChanged2 = composer.changed(onPicked);
            Object photoCallback = composer.rememberedValue();
            if (pickedChanged2 || photoCallback == empty) {
                photoCallback = new PickerLambda(onPicked, (byte) 2);
                composer.updateRememberedValue(photoCallback);
            }
            ResultLauncher photoLauncher = UiUtils.rememberLauncher(photoPick, (Applicable) photoCallback, composer);
            UiModifier base = modifier;
            UiModifier fullWidth = Sizing.fillMaxWidth(base, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, new CommonLambda((byte) 6)),
                    UiNodes.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, fullWidth);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodes.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiNodes.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodes.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiNodes.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-1283125749);
            // One rounded card per attachment, in list order; each row receives the full list,
            // onChange and the error state, so it can report the list without that entry.
            for (Attachment attachment : (List<Attachment>) attachments) {
                Surfaces.Surface(null, Shapes.rounded(12.0F), ((Colors) composer.consume(ColorLocals.LOCAL_COLORS)).cardColor, 0L,
                        0.0F, null,
                        FormFieldComposables.composableLambda(251648435, new ListLambda(attachment, onChange, attachments, error), composer),
                        composer, 12582912, 121);
            }
            ValueState errorText = error;
            composer.end(false);
            // Buttons show only while remaining is positive; a list already at or over maxFiles
            // hides them.
            if (remaining > 0) {
                composer.startReplaceGroup(-1283092790);
                Layouts.FlowRow(null, new SpacedArrangement(8.0F, new CommonLambda((byte) 6)), null, null, 0, 0,
                        FormFieldComposables.composableLambda(1511846483,
                                new AttachButtonsLambda(controller, remaining, multiLauncher, documentLauncher, photoLauncher), composer),
                        composer, 1572912, 61);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1120472177);
                composer.end(false);
            }
            // With maxFiles 5, a positive maxSize and allowed types [pdf, png], the hint reads Up
            // to 5 files · S each · pdf, png, where S is the text formatBytes gives for maxSize;
            // each part is added only when its rule is set.
            ListBuilder hints = ComposeExtras.newListBuilder();
            if (maxFiles > 0) {
                hints.add("Up to " + maxFiles + " files");
            }
            long maxSize = attachmentList.maxSize;
            if (maxSize > 0L) {
                hints.add(Formats.formatBytes(maxSize).concat(" each"));
            }
            if (!attachmentList.allowedTypes.isEmpty()) {
                hints.add(Iterables.joinToString(attachmentList.allowedTypes, ", ", null, null, null, 62));
            }
            ListBuilder builtHints = ComposeExtras.buildList(hints);
            // Only a non-empty hint list renders text, in the body-small style and the muted
            // colour.
            if (!builtHints.isEmpty()) {
                composer.startReplaceGroup(-1120156721);
                String hintText = Iterables.joinToString(builtHints, " \u00b7 ", null, null, null, 62);
                TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                Texts.Text(hintText, null, ((Colors) composer.consume(ColorLocals.LOCAL_COLORS)).mutedText, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-1120033713);
            }
            composer.end(false);
            // A non-null message is drawn in the error colour; null shows nothing.
            String message = (String) errorText.getValue();
            if (message == null) {
                composer.startReplaceGroup(-1120012727);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1120012726);
                TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                Texts.Text(message, null, ((Colors) composer.consume(ColorLocals.LOCAL_COLORS)).errorColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
            // When the body ran, the restart block is given the modifier passed in.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            // When skipped, the modifier argument goes to the restart lambda unchanged.
            usedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ListLambda(attachments, attachmentList, onChange, usedModifier, changed);
        scope.block = restart;
    }

    /**
     * Same shape as ContentSlot: a clickable Box with toolbarState driving the content, and the
     * same slot and skip rules.
     */
    public static final void ToolbarContainer(ToolbarState toolbarState, ZeroArgAction onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1044269425);
        int dirty = (composer.changed(toolbarState) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FormFieldComposables.Box(null, onClick,
                    FormFieldComposables.composableLambda(257980432, new ToolbarContentLambda(toolbarState, (byte) 17), composer),
                    composer, dirty & 0x70 | 0x180, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda((byte) 17, changed, toolbarState, onClick);
        }
    }

    /**
     * Replaces the remembered EffectHolder with a new one that wraps effect when key differs from
     * the last composition or nothing is stored yet; otherwise the earlier holder, with its
     * earlier effect, stays.
     */
    public static final void rememberKeyed(Object key, Applicable effect, UiComposer composer) {
        boolean keyChanged = composer.changed(key);
        Object holder = composer.rememberedValue();
        if (keyChanged || holder == ComposerKeys.EMPTY) {
            holder = new EffectHolder(effect);
            composer.updateRememberedValue(holder);
        }
        EffectHolder effectHolder = (EffectHolder) holder;
    }

    public static final void rememberKeyedPair(Object key1, Object key2, Applicable effect, UiComposer composer) {
        // `|` rather than `||` makes both changed calls run on every pass, so the key checks are
        // made in the same order each time even when key1 already reports a change.
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object holder = composer.rememberedValue();
        if (keysChanged || holder == ComposerKeys.EMPTY) {
            holder = new EffectHolder(effect);
            composer.updateRememberedValue(holder);
        }
        EffectHolder effectHolder = (EffectHolder) holder;
    }

    /**
     * Compares any number of keys; the array is copied first, so later changes to the caller's
     * array do not affect this pass.
     */
    public static final void rememberKeyedArray(Object[] keys, Applicable effect, UiComposer composer) {
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        // The key count is compared as well, so going from [a] to [a, b] counts as a change even
        // though a is unchanged.
        boolean keysChanged = composer.changedInt(keysCopy.length);
        for (Object key : keysCopy) {
            keysChanged |= composer.changed(key);
        }
        Object holder = composer.rememberedValue();
        // Returns early only when no key changed and a holder is already stored; otherwise it
        // stores a fresh holder.
        if (!keysChanged && holder != ComposerKeys.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new EffectHolder(effect));
    }

    /**
     * One clickable rounded card for an item; the click handler and the card content share a
     * remembered scope and a copying flag.
     */
    public static final void ItemCard(SupportRepository repo, ItemInfo item, String category, UiComposer composer, int changed) {
        composer.startRestartGroup(468822840);
        int dirty;
        // A slot is computed only when the caller left it zero. With bit 8 set, repo is compared
        // by instance, otherwise with changed; item does the same with bit 0x40.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(repo) : composer.changedInstance(repo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(category) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(LocalKeys.CONTEXT);
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // The task scope is created once per card on first composition and then kept, so work
            // launched from the card uses the same scope across recompositions.
            if (scopeValue == empty) {
                scopeValue = createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope itemScope = (TaskScope) scopeValue;
            Object copyingValue = composer.rememberedValue();
            if (copyingValue == empty) {
                // The copying flag starts false; both the click handler and the content lambda get
                // the same state object.
                copyingValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(copyingValue);
            }
            MutableValue copying = (MutableValue) copyingValue;
            RoundedShape shape = Shapes.rounded(10.0F);
            long cardColor = ((Colors) composer.consume(ColorLocals.LOCAL_COLORS)).cardColor;
            boolean scopeChanged = composer.changedInstance(itemScope);
            // The click handler is rebuilt when repo, the scope, context, item or category
            // changes; `|` makes each changedInstance call run on every pass.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(repo)) | scopeChanged
                    | composer.changedInstance(context)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(item)) | (dirty & 0x380) == 256;
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new ItemClickLambda(context, item, itemScope, copying, repo, category, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            Surfaces.ClickableSurface((ZeroArgAction) onClick, null, false, shape, cardColor, 0L, 0.0F, null, null,
                    FormFieldComposables.composableLambda(-1813610611,
                            new ItemContentLambda(itemScope, repo, context, item, category, copying), composer),
                    composer, 0, 998);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(repo, item, category, changed, (byte) 2);
        }
    }

    /**
     * Draws the branded header: a padded coloured column containing a row with a circular logo and
     * the title texts, then an optional message field whose text is saved across recreation.
     */
    public static final void SupportHeader(SupportRepository repo, String title, String logoPath, boolean showMessageField,
            Applicable onMessageChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-2072774281);
        // Five slots: repo 4/2, title 32/16, logoPath 256/128, showMessageField 2048/1024 and
        // onMessageChange 16384/8192.
        int dirty = changed | (composer.changedInstance(repo) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(logoPath) ? 256 : 128) | (composer.changedBoolean(showMessageField) ? 2048 : 1024)
                | (composer.changedInstance(onMessageChange) ? 16384 : 8192);
        // All five unchanged gives 2 + 16 + 128 + 1024 + 8192 = 9362, matched by mask 0x2493,
        // which allows a skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object[] noKeys = new Object[0];
            Object initial = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (initial == empty) {
                initial = new FactoryLambda((byte) 11);
                composer.updateRememberedValue(initial);
            }
            // rememberSaveable with no keys creates the message state once through the remembered
            // factory and then keeps it, including across recreation.
            MutableValue message = (MutableValue) StateHelpers.rememberSaveable(noKeys, (ZeroArgAction) initial, composer, 48);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = Sizing.fillMaxWidth(base, 1.0F);
            long primary = BrandColors.PRIMARY;
            RectangleShape rectangle = ShapeDefaults.RECTANGLE;
            UiModifier background = FormFieldComposables.background(fullWidth, primary, rectangle);
            WeakHashMap insetsCache = WindowInsetsHolder.CACHE;
            // The system bar insets are applied first and the 20-unit padding inside them, so the
            // content never sits under the bars.
            UiModifier padded = UiUtils.padding(
                    ModifierUtils.insetsPadding(background, InsetsProvider.current(composer).systemBars), 20.0F, 20.0F);
            SpacedArrangement spacing = new SpacedArrangement(14.0F, new CommonLambda((byte) 6));
            HorizontalAlignment start = UiNodes.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, padded);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            FactoryLambda nodeFactory = NodeFactories.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = UiNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            VerticalAlignment centerVertically = UiNodes.CENTER_VERTICALLY;
            // A row inside the column, vertically centred with 12-unit spacing; the row, the logo
            // box and the text column are each opened with startNode and closed with end(true) in
            // reverse order.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, new CommonLambda((byte) 6)),
                    centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierUtils.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // The logo box is 52 units and circular on a white background, and holds a 48-unit
            // circular image, which leaves a white ring around the logo.
            UiModifier logoSize = Sizing.size(base, 52.0F);
            RoundedShape circle = Shapes.CIRCLE;
            UiModifier clipped = Clipping.clip(logoSize, circle);
            long white = ColorUtils.WHITE;
            UiModifier logoBackground = FormFieldComposables.background(clipped, white, rectangle);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(UiNodes.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierUtils.materialize(composer, logoBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            String logoUrl = null;
            // The logo URL is resolved only for a non-null, non-blank path; a blank string such as
            // three spaces leaves logoUrl null, and the image then has no URL.
            if (logoPath != null) {
                String path;
                if (!Strings.isBlank(logoPath)) {
                    path = logoPath;
                } else {
                    path = null;
                }
                if (path != null) {
                    logoUrl = repo.resolveUrl(path);
                }
            }
            // The same drawable serves as placeholder, error and fallback image, so a missing or
            // failed logo shows it.
            ImagePainter placeholder = CommonUtils.painterResource(com.norvorix.support.R.drawable.cateye_logo, composer);
            ImagePainter errorImage = CommonUtils.painterResource(com.norvorix.support.R.drawable.cateye_logo, composer);
            ImagePainter fallback = CommonUtils.painterResource(com.norvorix.support.R.drawable.cateye_logo, composer);
            AsyncUtils.RemoteImage(logoUrl, Clipping.clip(Sizing.size(base, 48.0F), circle), placeholder, errorImage, fallback, composer);
            // Closes the logo box; the next two end(true) calls after the texts close the text
            // column and then the row.
            composer.end(true);
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(UiDefaults.TOP, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap textLocals = composer.currentLocals();
            UiModifier textModifier = ModifierUtils.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            NodeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, textModifier);
            // A null title falls back to the fixed heading text.
            String heading = title == null ? "Brightline Support" : title;
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleLarge;
            Texts.Text(heading, null, white, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    1573248, 0, 131002);
            // The subtitle uses white at 75% alpha.
            Texts.Text("How can we help you today?", null, ColorUtils.withAlpha(0.75F, white), 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((Typography) composer.consume(typographyKey)).bodyMedium, composer, 390, 0, 131066);
            composer.end(true);
            composer.end(true);
            // The field and its handlers exist only while showMessageField is true; the false
            // branch keeps an empty group in its place.
            if (showMessageField) {
                composer.startReplaceGroup(193560288);
                String messageValue = (String) message.getValue();
                UiModifier fieldModifier = Sizing.fillMaxWidth(base, 1.0F);
                RoundedShape fieldShape = Shapes.rounded(14.0F);
                KeyboardConfig keyboardOptions = new KeyboardConfig(0, 0, 3, 119);
                // The keyboard action is rebuilt when the message state changes or when
                // onMessageChange's slot reads changed (16384).
                boolean submitInvalid = composer.changed(message) | (dirty & 0xe000) == 16384;
                Object submitValue = composer.rememberedValue();
                if (submitInvalid || submitValue == empty) {
                    submitValue = new TextChangeHandler(onMessageChange, message, (byte) 0);
                    composer.updateRememberedValue(submitValue);
                }
                Applicable onSubmit = (Applicable) submitValue;
                KeyboardActionsConfig keyboardActions = new KeyboardActionsConfig(onSubmit, 47);
                long accent = BrandColors.ACCENT;
                long transparent = ColorUtils.TRANSPARENT;
                long placeholderColor = ColorUtils.withAlpha(0.6F, primary);
                long disabledColor = ColorUtils.withAlpha(0.5F, primary);
                long disabledColor2 = ColorUtils.withAlpha(0.5F, primary);
                long unspecified = ColorUtils.UNSPECIFIED;
                TextFieldColorSet fieldColors = FieldColors.defaults((Colors) composer.consume(ColorLocals.LOCAL_COLORS), composer)
                        .copy(primary, primary, unspecified, unspecified, white, white, unspecified, unspecified, primary,
                                unspecified, null, accent, transparent, unspecified, unspecified, primary, placeholderColor,
                                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                                unspecified, unspecified, unspecified, disabledColor, disabledColor2, unspecified, unspecified,
                                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                                unspecified, unspecified, unspecified, unspecified, unspecified);
                boolean messageChanged = composer.changed(message);
                Object onValueChange = composer.rememberedValue();
                // Typing writes straight into the remembered message state; onMessageChange is
                // reached only through the keyboard action.
                if (messageChanged || onValueChange == empty) {
                    onValueChange = new StateSetterLambda(message, (byte) 10);
                    composer.updateRememberedValue(onValueChange);
                }
                InputComposables.TextField(messageValue, (Applicable) onValueChange, fieldModifier, false, false, null, null,
                        UiDefaults.messagePlaceholder, UiDefaults.messageLeadingIcon, null, null, null, keyboardOptions,
                        keyboardActions, true, 0, 0, fieldShape, fieldColors, composer, 113246592, 12779520, 1867384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(194616737);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRestartLambda(repo, title, logoPath, showMessageField, onMessageChange, changed);
        }
    }

    /**
     * Shows the account status area inside a pull-to-refresh box; the status is loaded through
     * produceState keyed by base URL and by whether the session is active.
     */
    public static final void StatusPanel(SupportRepository repo, Analytics routes, UiComposer composer, int changed) {
        routes.getClass();
        composer.startRestartGroup(730940427);
        int dirty = (composer.changedInstance(repo) ? 4 : 2) | changed | (composer.changedInstance(routes) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The panel effects start before any state is collected, keeping their remembered
            // slots first in the body.
            PanelEffects.initEffects(0, composer);
            MutableValue session = InputComposables.collectAsState(repo.account, composer);
            MutableValue config = InputComposables.collectAsState(repo.config, composer);
            ValueState baseUrl = InputComposables.collectAsState(repo.baseUrl, composer);
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (scopeValue == empty) {
                scopeValue = createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope panelScope = (TaskScope) scopeValue;
            Object refreshingValue = composer.rememberedValue();
            if (refreshingValue == empty) {
                refreshingValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(refreshingValue);
            }
            ValueState refreshing = (MutableValue) refreshingValue;
            Customer sessionInfo = (Customer) session.getValue();
            Customer account;
            boolean active;
            // active is true only for a non-null session whose active flag is set; a null session
            // counts as inactive.
            if (sessionInfo != null && (account = sessionInfo) != null && account.active) {
                active = true;
            } else {
                active = false;
            }
            // Both keys restart loading: a new base URL or a change in active status, for example
            // logging in, reloads the status.
            Object[] keys = {(String) baseUrl.getValue(), active};
            boolean activeChanged = composer.changedBoolean(active);
            int repoFlags = dirty & 0xe;
            // The loader captures active, so it is rebuilt when active changes or repo changes;
            // `|` keeps every check running.
            boolean loaderInvalid = activeChanged | (repoFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(repo));
            Object loader = composer.rememberedValue();
            if (loaderInvalid || loader == empty) {
                loader = new StatusLoadLambda(active, repo, null);
                composer.updateRememberedValue(loader);
            }
            NavProvider status = StateHelpers.produceState(keys, (Applicable) loader, composer);
            boolean isRefreshing = (Boolean) refreshing.getValue();
            // The refresh handler is rebuilt when the scope, repo or status holder changes; it
            // captures refreshing, so the box reads the same flag it sets.
            boolean refreshInvalid = composer.changedInstance(panelScope) | (repoFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(repo))
                    | composer.changedInstance(status);
            Object onRefresh = composer.rememberedValue();
            if (refreshInvalid || onRefresh == empty) {
                RefreshLambda refresh = new RefreshLambda(panelScope, repo, status, refreshing, (byte) 2);
                composer.updateRememberedValue(refresh);
                onRefresh = refresh;
            }
            // The content lambda captures repo, active, routes and the session, status and config
            // states, so it redraws as they change.
            Layouts.RefreshBox(isRefreshing, (ZeroArgAction) onRefresh, Sizing.FILL_MAX_SIZE, null, null, null,
                    FormFieldComposables.composableLambda(-995856015,
                            new StatusContentLambda(repo, active, routes, session, status, config), composer),
                    composer, 1573248, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestartLambda(repo, routes, changed, (byte) 2);
        }
    }

    /**
     * Opens a modal sheet for one item, with a remembered task scope and the context passed to its
     * content.
     */
    public static final void ItemActionSheet(SupportRepository repo, ItemInfo item, String category, ZeroArgAction onDismiss,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-2073959399);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(repo) : composer.changedInstance(repo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(category) ? 256 : 128;
        }
        // onDismiss is compared by instance unless the caller already filled its slot, as
        // SelectableList does with 0xc00.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(LocalKeys.CONTEXT);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == ComposerKeys.EMPTY) {
                scopeValue = createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope itemScope = (TaskScope) scopeValue;
            // dirty >> 9 & 0xe moves onDismiss's slot (bits 10 to 12) into the first slot,
            // matching ModalSheet's first parameter; for example 2048 becomes 4. 0x1b0 fills the
            // next two slots with both of their bits set.
            ComposeExtras.ModalSheet(onDismiss, new SheetOptions(3),
                    FormFieldComposables.composableLambda(1752005488,
                            new ItemContentLambda(repo, item, category, itemScope, context, onDismiss), composer),
                    composer, dirty >> 9 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestartLambda(repo, item, category, onDismiss, changed);
        }
    }

    /**
     * Shows one category: a header named after it, then the loading, error or content view, with
     * pull-to-refresh only on loaded content.
     */
    public static final void CategoryScreen(SupportRepository repo, Analytics routes, int categoryId, UiComposer composer,
            int changed) {
        routes.getClass();
        composer.startRestartGroup(-775813811);
        int dirty = changed | (composer.changedInstance(repo) ? 4 : 2) | (composer.changedInstance(routes) ? 32 : 16)
                | (composer.changedInt(categoryId) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] keys = {categoryId};
            // Same rule as ArticleScreen: categoryId changed (256) or repo changed rebuilds the
            // loader.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(repo)) ? 0 : 1);
            Object loader = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (invalid != 0 || loader == empty) {
                loader = new LoadLambda(repo, categoryId, null, (byte) 1);
                composer.updateRememberedValue(loader);
            }
            NavProvider category = StateHelpers.produceState(keys, (Applicable) loader, composer);
            LoadState loadState = (LoadState) category.state;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope screenScope = (TaskScope) scopeValue;
            Object refreshingValue = composer.rememberedValue();
            if (refreshingValue == empty) {
                refreshingValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(refreshingValue);
            }
            MutableValue refreshing = (MutableValue) refreshingValue;
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            WeakHashMap insetsCache = WindowInsetsHolder.CACHE;
            UiModifier padded = ModifierUtils.insetsPadding(fillMaxSize, InsetsProvider.current(composer).systemBars);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiDefaults.TOP, UiNodes.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, padded);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodes.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiNodes.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodes.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiNodes.SET_MODIFIER, composer, materialized);
            // loaded is computed once and used both for the heading and for the success branch.
            boolean loaded = loadState instanceof LoadSuccess;
            LoadSuccess success;
            if (loaded) {
                success = (LoadSuccess) loadState;
            } else {
                success = null;
            }
            KbCategory categoryInfo;
            String heading;
            // The heading is Category while loading, after an error, or when the loaded value or
            // its name is null; a loaded category named Billing gives Billing.
            if (success == null || (categoryInfo = (KbCategory) success.value) == null || (heading = categoryInfo.name) == null) {
                heading = "Category";
            }
            boolean routesChanged = composer.changedInstance(routes);
            Object onBack = composer.rememberedValue();
            if (routesChanged || onBack == empty) {
                onBack = new NavigateLambda(routes, (byte) 8);
                composer.updateRememberedValue(onBack);
            }
            // Unlike ArticleScreen, the header here gets no extra content lambda.
            FormFieldComposables.Header(heading, (ZeroArgAction) onBack, null, composer, 0, 4);
            if (Equality.same(loadState, LoadingState.INSTANCE)) {
                composer.startReplaceGroup(1281218540);
                FormFieldComposables.Placeholder(null, composer, 0);
                composer.end(false);
            } else if (loadState instanceof LoadError) {
                composer.startReplaceGroup(1281219857);
                String message = ((LoadError) loadState).message;
                boolean categoryChanged = composer.changedInstance(category);
                Object onRetry = composer.rememberedValue();
                if (categoryChanged || onRetry == empty) {
                    onRetry = new RetryLambda(category, (byte) 0);
                    composer.updateRememberedValue(onRetry);
                }
                FormFieldComposables.ErrorText(message, (ZeroArgAction) onRetry, null, composer, 0);
                composer.end(false);
            } else {
                // Any state other than loading, error or success is handed to noWhenBranch.
                if (!loaded) {
                    composer.startReplaceGroup(1281218371);
                    composer.end(false);
                    CommonLambda.noWhenBranch();
                    return;
                }
                composer.startReplaceGroup(1281223631);
                boolean isRefreshing = (Boolean) refreshing.getValue();
                // Refresh is rebuilt when the scope or the category holder changes; the same
                // refreshing state drives the spinner.
                boolean refreshInvalid = composer.changedInstance(screenScope) | composer.changedInstance(category);
                Object onRefresh = composer.rememberedValue();
                if (refreshInvalid || onRefresh == empty) {
                    onRefresh = new ReloadLambda(screenScope, category, refreshing, (byte) 0);
                    composer.updateRememberedValue(onRefresh);
                }
                // The content lambda gets the LoadState itself, not the unwrapped value, together
                // with routes.
                Layouts.RefreshBox(isRefreshing, (ZeroArgAction) onRefresh, null, null, null, null,
                        FormFieldComposables.composableLambda(801403741, new CategoryContentLambda(loadState, routes, (byte) 0), composer),
                        composer, 1572864, 60);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(repo, routes, categoryId, changed, (byte) 0);
        }
    }

    /**
     * Lists help articles under a header with no back action; loading restarts when the base URL
     * changes.
     */
    public static final void HelpArticles(SupportRepository repo, Analytics routes, UiComposer composer, int changed) {
        routes.getClass();
        composer.startRestartGroup(2117375081);
        int dirty = (composer.changedInstance(repo) ? 4 : 2) | changed | (composer.changedInstance(routes) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The only key is the base URL, so the list reloads when it changes, for example after
            // switching servers.
            Object[] keys = new Object[1];
            ValueState baseUrl = InputComposables.collectAsState(repo.baseUrl, composer);
            MutableValue session = InputComposables.collectAsState(repo.account, composer);
            keys[0] = (String) baseUrl.getValue();
            // The loader is rebuilt only when repo changes; it captures nothing else.
            int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(repo)) ? 0 : 1;
            Object loader = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (invalid != 0 || loader == empty) {
                loader = new ArticlesLoadLambda(repo, null, (byte) 0);
                composer.updateRememberedValue(loader);
            }
            NavProvider articles = StateHelpers.produceState(keys, (Applicable) loader, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope screenScope = (TaskScope) scopeValue;
            Object refreshingValue = composer.rememberedValue();
            if (refreshingValue == empty) {
                refreshingValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(refreshingValue);
            }
            MutableValue refreshing = (MutableValue) refreshingValue;
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            WeakHashMap insetsCache = WindowInsetsHolder.CACHE;
            UiModifier padded = ModifierUtils.insetsPadding(fillMaxSize, InsetsProvider.current(composer).systemBars);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiDefaults.TOP, UiNodes.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, padded);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodes.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiNodes.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodes.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(UiNodes.SET_MODIFIER, composer, materialized);
            // Title only: no back handler and no extra content.
            FormFieldComposables.Header("Help articles", null, null, composer, 6, 6);
            LoadState loadState = (LoadState) articles.state;
            if (Equality.same(loadState, LoadingState.INSTANCE)) {
                composer.startReplaceGroup(-1002382040);
                FormFieldComposables.Placeholder(null, composer, 0);
                composer.end(false);
            } else if (loadState instanceof LoadError) {
                composer.startReplaceGroup(-1002380724);
                String message = ((LoadError) loadState).message;
                // Retry is rebuilt when the articles holder instance changes.
                boolean articlesChanged = composer.changedInstance(articles);
                Object onRetry = composer.rememberedValue();
                if (articlesChanged || onRetry == empty) {
                    onRetry = new RetryLambda(articles, (byte) 1);
                    composer.updateRememberedValue(onRetry);
                }
                FormFieldComposables.ErrorText(message, (ZeroArgAction) onRetry, null, composer, 0);
                composer.end(false);
            } else {
                if (!(loadState instanceof LoadSuccess)) {
                    composer.startReplaceGroup(-1002382143);
                    composer.end(false);
                    CommonLambda.noWhenBranch();
                    return;
                }
                composer.startReplaceGroup(-1002376945);
                boolean isRefreshing = (Boolean) refreshing.getValue();
                boolean refreshInvalid = composer.changedInstance(screenScope) | composer.changedInstance(articles);
                Object onRefresh = composer.rememberedValue();
                if (refreshInvalid || onRefresh == empty) {
                    onRefresh = new ReloadLambda(screenScope, articles, refreshing, (byte) 1);
                    composer.updateRememberedValue(onRefresh);
                }
                // The content lambda also gets the session state, so the list can react to the
                // signed-in account.
                Layouts.RefreshBox(isRefreshing, (ZeroArgAction) onRefresh, null, null, null, null,
                        FormFieldComposables.composableLambda(307106425,
                                new ArticlesContentLambda(loadState, session, routes, (byte) 0), composer),
                        composer, 1572864, 60);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestartLambda(repo, routes, changed, (byte) 3);
        }
    }

    /**
     * Shows a search field and the results for the current query; results reload whenever the
     * query state's text changes.
     */
    public static final void SearchScreen(SupportRepository repo, Analytics routes, String query, UiComposer composer,
            int changed) {
        routes.getClass();
        composer.startRestartGroup(940727417);
        int dirty = changed | (composer.changedInstance(repo) ? 4 : 2) | (composer.changedInstance(routes) ? 32 : 16)
                | (composer.changed(query) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] noKeys = new Object[0];
            // The initial-state factory is rebuilt when query's slot reads changed (256), but
            // rememberSaveable is given no keys.
            int queryChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object initial = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (queryChanged != 0 || initial == empty) {
                initial = new QueryStateLambda(query, (byte) 1);
                composer.updateRememberedValue(initial);
            }
            Object[] keys = new Object[1];
            MutableValue currentQuery = (MutableValue) StateHelpers.rememberSaveable(noKeys, (ZeroArgAction) initial, composer, 0);
            // The key is the current text of the query state, so each edit stored there starts a
            // new search through produceState.
            keys[0] = (String) currentQuery.getValue();
            boolean currentQueryChanged = composer.changed(currentQuery);
            // The loader holds the query state object, not its text, so it is rebuilt only when
            // repo or the state object changes.
            boolean loaderInvalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(repo)) | currentQueryChanged;
            Object loader = composer.rememberedValue();
            if (loaderInvalid || loader == empty) {
                loader = new SearchLoadLambda(repo, currentQuery, null);
                composer.updateRememberedValue(loader);
            }
            NavProvider results = StateHelpers.produceState(keys, (Applicable) loader, composer);
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            WeakHashMap insetsCache = WindowInsetsHolder.CACHE;
            UiModifier padded = ModifierUtils.insetsPadding(fillMaxSize, InsetsProvider.current(composer).systemBars);
            VerticalArrangement top = UiDefaults.TOP;
            HorizontalAlignment start = UiNodes.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, padded);
            NodeCompanion.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            FactoryLambda nodeFactory = NodeFactories.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = UiNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            boolean routesChanged = composer.changedInstance(routes);
            Object onBack = composer.rememberedValue();
            if (routesChanged || onBack == empty) {
                onBack = new NavigateLambda(routes, (byte) 12);
                composer.updateRememberedValue(onBack);
            }
            FormFieldComposables.Header("Search", (ZeroArgAction) onBack, null, composer, 6, 4);
            // A nested column with 16 units of horizontal padding holds the search field; it is
            // closed by the end(true) right after SearchField.
            UiModifier fieldPadding = UiUtils.horizontalPadding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2);
            ColumnPolicy fieldPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int fieldKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap fieldLocals = composer.currentLocals();
            UiModifier fieldModifier = ModifierUtils.materialize(composer, fieldPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, fieldPolicy);
            NodeUpdater.set(setLocals, composer, fieldLocals);
            NodeHelpers.setKeyHash(fieldKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, fieldModifier);
            boolean queryStateChanged = composer.changed(currentQuery);
            Object onQueryChange = composer.rememberedValue();
            if (queryStateChanged || onQueryChange == empty) {
                onQueryChange = new StateSetterLambda(currentQuery, (byte) 11);
                composer.updateRememberedValue(onQueryChange);
            }
            Applicable onChange = (Applicable) onQueryChange;
            boolean queryStateChanged2 = composer.changed(currentQuery);
            Object onQuerySubmit = composer.rememberedValue();
            if (queryStateChanged2 || onQuerySubmit == empty) {
                onQuerySubmit = new StateSetterLambda(currentQuery, (byte) 12);
                composer.updateRememberedValue(onQuerySubmit);
            }
            // dirty >> 6 & 0xe moves query's slot (bits 7 to 9) into SearchField's first slot;
            // defaults 4 leaves bit 3 clear, so SearchField uses the onSubmit passed here. Inside
            // SearchField the second argument sits behind the keyboard action and the third behind
            // each text edit.
            SearchField(query, onChange, (Applicable) onQuerySubmit, composer, dirty >> 6 & 0xe, 4);
            composer.end(true);
            LoadState loadState = (LoadState) results.state;
            if (Equality.same(loadState, LoadingState.INSTANCE)) {
                composer.startReplaceGroup(-85913332);
                FormFieldComposables.Placeholder(null, composer, 0);
                composer.end(false);
            } else if (loadState instanceof LoadError) {
                composer.startReplaceGroup(-85912011);
                String message = ((LoadError) loadState).message;
                boolean resultsChanged = composer.changedInstance(results);
                Object onRetry = composer.rememberedValue();
                if (resultsChanged || onRetry == empty) {
                    onRetry = new RetryLambda(results, (byte) 3);
                    composer.updateRememberedValue(onRetry);
                }
                FormFieldComposables.ErrorText(message, (ZeroArgAction) onRetry, null, composer, 0);
                composer.end(false);
            } else {
                if (!(loadState instanceof LoadSuccess)) {
                    composer.startReplaceGroup(-85914234);
                    composer.end(false);
                    CommonLambda.noWhenBranch();
                    return;
                }
                composer.startReplaceGroup(1631796792);
                ContentPadding contentPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
                SpacedArrangement spacing = new SpacedArrangement(10.0F, new CommonLambda((byte) 6));
                // The list builder is rebuilt when the query state, the LoadState or routes
                // changes, so new results redraw the list.
                boolean listInvalid = composer.changed(currentQuery) | composer.changedInstance(loadState)
                        | composer.changedInstance(routes);
                Object listContent = composer.rememberedValue();
                if (listInvalid || listContent == empty) {
                    listContent = new ResultsLambda(loadState, currentQuery, routes, (byte) 11);
                    composer.updateRememberedValue(listContent);
                }
                // The results fill the screen with 16 units of padding on each side and 10 units
                // between items.
                LazyLists.LazyColumn(fillMaxSize, null, contentPadding, spacing, null, null, false, null,
                        (Applicable) listContent, composer, 24966, 490);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(repo, routes, query, changed);
        }
    }

    /**
     * Same keyed replacement as rememberKeyed, but the holder also takes the composer's
     * applyContext, so the block is tied to that context.
     */
    public static final void rememberSideEffect(Invokable block, UiComposer composer, Object key) {
        CoroutineContext applyContext = composer.applyContext;
        boolean keyChanged = composer.changed(key);
        Object holder = composer.rememberedValue();
        if (keyChanged || holder == ComposerKeys.EMPTY) {
            holder = new LaunchedEffectHolder(applyContext, block);
            composer.updateRememberedValue(holder);
        }
        LaunchedEffectHolder effect = (LaunchedEffectHolder) holder;
    }

    /**
     * Two-key form; `|` makes both changed calls run on every pass.
     */
    public static final void rememberSideEffectPair(Object key1, Object key2, Invokable block, UiComposer composer) {
        CoroutineContext applyContext = composer.applyContext;
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object holder = composer.rememberedValue();
        if (keysChanged || holder == ComposerKeys.EMPTY) {
            holder = new LaunchedEffectHolder(applyContext, block);
            composer.updateRememberedValue(holder);
        }
        LaunchedEffectHolder effect = (LaunchedEffectHolder) holder;
    }

    /**
     * A rounded search text field whose text lives in its own saveable state, seeded from
     * initialQuery.
     */
    public static final void SearchField(String initialQuery, Applicable onQueryChange, Applicable onSubmit, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(98869305);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(initialQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        // Bit 3 of defaults means onSubmit was not supplied; its slot is then marked 0xc00 and a
        // remembered default handler replaces it inside the body.
        int submitDefault = defaults & 8;
        Applicable submit;
        if (submitDefault != 0) {
            dirty |= 0xc00;
            submit = onSubmit;
        } else if ((changed & 0xc00) == 0) {
            submit = onSubmit;
            dirty |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        } else {
            submit = onSubmit;
        }
        boolean unchanged = false;
        // Mask 0x413 checks bit 0 and the slots of initialQuery, onQueryChange and onSubmit; all
        // unchanged gives 2 + 16 + 1024 = 1042.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x413) != 1042)) {
            Object empty = ComposerKeys.EMPTY;
            if (submitDefault != 0) {
                Object defaultSubmit = composer.rememberedValue();
                if (defaultSubmit == empty) {
                    defaultSubmit = new StringLambda((byte) 13);
                    composer.updateRememberedValue(defaultSubmit);
                }
                submit = (Applicable) defaultSubmit;
            }
            Object[] noKeys = new Object[0];
            // A changed initialQuery rebuilds the factory, but rememberSaveable gets no keys.
            int queryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object initial = composer.rememberedValue();
            if (queryChanged != 0 || initial == empty) {
                initial = new QueryStateLambda(initialQuery, (byte) 0);
                composer.updateRememberedValue(initial);
            }
            MutableValue text = (MutableValue) StateHelpers.rememberSaveable(noKeys, (ZeroArgAction) initial, composer, 0);
            String value = (String) text.getValue();
            UiModifier fullWidth = Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            RoundedShape shape = Shapes.rounded(14.0F);
            KeyboardConfig keyboardOptions = new KeyboardConfig(0, 0, 3, 119);
            // The keyboard action calls onQueryChange with the field's state; it is rebuilt when
            // the state or onQueryChange's slot changes.
            boolean searchInvalid = composer.changed(text) | (dirty & 0x70) == 32;
            Object searchValue = composer.rememberedValue();
            if (searchInvalid || searchValue == empty) {
                searchValue = new TextChangeHandler(onQueryChange, text, (byte) 1);
                composer.updateRememberedValue(searchValue);
            }
            Applicable onSearch = (Applicable) searchValue;
            KeyboardActionsConfig keyboardActions = new KeyboardActionsConfig(onSearch, 47);
            // unchanged is always false, so the condition reduces to the text state changing or
            // onSubmit's slot reading 2048.
            boolean changeInvalid = composer.changed(text) | ((dirty & 0x1c00) == 2048 ? true : unchanged);
            Object onValueChange = composer.rememberedValue();
            if (changeInvalid || onValueChange == empty) {
                // Each edit goes through submit together with the text state.
                onValueChange = new TextChangeHandler(submit, text, (byte) 2);
                composer.updateRememberedValue(onValueChange);
            }
            // The trailing content lambda also gets submit and the text state.
            InputComposables.TextField(value, (Applicable) onValueChange, fullWidth, false, false, null, null,
                    FormFieldComposables.searchPlaceholder, FormFieldComposables.searchLeadingIcon,
                    FormFieldComposables.composableLambda(959281314, new RestartLambda(submit, text, (byte) 15), composer),
                    null, null, keyboardOptions, keyboardActions, true, 0, 0, shape, null, composer,
                    918552960, 12779520, 6061176);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved submit, which is the remembered default when
            // bit 3 was set.
            scope.block = new FieldRestartLambda(initialQuery, onQueryChange, submit, changed, defaults, (byte) 1);
        }
    }

    /**
     * A clickable Box whose content shows infoUi with title and subtitle.
     */
    public static final void InfoRow(InfoUi infoUi, String title, String subtitle, ZeroArgAction onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(868773767);
        // Only infoUi's slot and onClick's slot (2048/1024) are computed here; the title and
        // subtitle slots come from the caller's changed bits alone.
        int dirty = (composer.changed(infoUi) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 6 & 0x70 moves onClick's slot into the Box's second slot; for example 2048
            // becomes 32.
            FormFieldComposables.Box(null, onClick,
                    FormFieldComposables.composableLambda(626888486, new ScreenLambda(infoUi, title, subtitle), composer),
                    composer, dirty >> 6 & 0x70 | 0x180, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListLambda((byte) 3, changed, infoUi, title, subtitle, onClick);
        }
    }

    // Queues the action to run as a side effect once the current changes are applied.
    public static final void ProvideTheme(ZeroArgAction effect, UiComposer composer) {
        OperationStack operations = composer.changeWriter.changes.operations;
        operations.push(SideEffectOperation.INSTANCE);
        // The effect is stored as argument 0 of the operation just pushed, so the push has to come
        // first.
        StateHelpers.setOperationArgument(operations, 0, effect);
    }

    /**
     * Wraps measure in a LayoutElement and chains it onto modifier with then; the result is the
     * new chain.
     */
    public static final UiModifier layoutModifier(UiModifier modifier, Invokable measure) {
        return modifier.then(new LayoutElement(measure));
    }

    public static final Bitmap toAndroidBitmap(AndroidImage image) {
        // A null image also fails the instanceof test, so null throws this exception too.
        if (!(image instanceof AndroidImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /**
     * Builds a fresh vector of the same kind and copies each component by index; the count comes
     * from the copy, so source must have at least that many components.
     */
    public static final AnimVector copyVector(AnimVector source) {
        AnimVector copy = source.newInstance();
        int size = copy.size();
        for (int index = 0; index < size; index++) {
            copy.set(index, source.get(index));
        }
        return copy;
    }

    /**
     * Builds a scope on the composer's applyContext; callers remember the result so that one scope
     * serves each call site across recompositions.
     */
    public static final TaskScope createCompositionScope(UiComposer composer) {
        CoroutineContext applyContext = composer.applyContext;
        return new CompositionScope(applyContext);
    }

    // Shifts a 16-byte block left by one bit and folds the carried-out bit back in with 0x87.
    public static byte[] doubleBlock(byte[] block) {
        if (block.length == 16) {
            byte[] result = new byte[16];
            for (int index = 0; index < 16; index++) {
                // Each byte is shifted left with its low bit cleared; for bytes 0 to 14, the top
                // bit of the next byte fills that low bit.
                byte shifted = result[index] = (byte) (block[index] << 1 & 0xfe);
                if (index < 15) {
                    result[index] = (byte) ((byte) (block[index + 1] >> 7 & 1) | shifted);
                }
            }
            byte last = result[15];
            // block[0] >> 7 sign-extends the top bit, giving 0xFF or 0, so the mask yields 0x87 or
            // 0. A block starting 0x80 and otherwise zero doubles to zeros ending in 0x87; a block
            // ending 0x01 with a clear top bit ends in 0x02.
            result[15] = (byte) ((byte) (block[0] >> 7 & 0x87) ^ last);
            return result;
        }
        // Any length other than 16 goes to illegalArgument with this message.
        CommonLambda.illegalArgument("value must be a block.");
        return null;
    }

    /**
     * Unwraps descriptors recursively: Wrapped(Wrapped(Context with class K)) gives K, and any
     * other descriptor type gives null.
     */
    public static final KClassRef capturedClass(Descriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof ContextDescriptor) {
            return ((ContextDescriptor) descriptor).kClass;
        }
        if (descriptor instanceof WrappedDescriptor) {
            return capturedClass(((WrappedDescriptor) descriptor).original);
        }
        return null;
    }

    public static final CloseableScope getViewModelScope(ScreenModel model) {
        CloseableScope scope;
        // Lookup and creation happen under one lock, so the first caller registers the scope and
        // later callers for the same model get that same scope.
        synchronized (viewModelLock) {
            scope = (CloseableScope) model.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context = EmptyContexts.EMPTY;
                try {
                    Dispatcher dispatcher = DispatcherHolder.DEFAULT;
                    // If the main dispatcher cannot be obtained, either exception is swallowed and
                    // the scope falls back to the empty context.
                    context = MainDispatchers.MAIN.immediate;
                } catch (MissingImplementationError | IllegalStateException e) {}
                // A supervisor job means a failing child does not cancel the others; registering
                // the scope as a closeable under the fixed key lets the model close it.
                scope = new CloseableScope(context.plus(AsyncUtils.newSupervisorJob()));
                model.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    /**
     * The packed long holds width in its high 32 bits and height in its low 32 bits as float bits.
     * Both shrink by amount and stop at zero: (10, 3) shrunk by 5 gives (5, 0).
     */
    public static final long shrinkBy(float amount, long packed) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (packed >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (packed & 0xffffffffL)) - amount);
        // The mask keeps height's bits from sign-extending into the width half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Maps codes 0 to 4 to ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE; any other code,
     * such as 7 or -1, gives ARGB_8888.
     */
    public static final Bitmap.Config toBitmapConfig(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (config == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (config == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * An empty list gives the shared empty instance and one element gives a singleton. Larger
     * lists are copied into an ArrayList and wrapped, so later changes to the input do not show
     * through.
     */
    public static final List unmodifiableCopy(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            }
            return Collections.singletonList(Iterables.firstOfList(list));
        }
        return EmptyListHolder.INSTANCE;
    }

    public static final Map unmodifiableMapCopy(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                // LinkedHashMap keeps the input's iteration order in the copy.
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            // A single entry becomes an immutable singleton map holding its key and value.
            Map.Entry entry = (Map.Entry) Iterables.first((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return EmptyMapHolder.INSTANCE;
    }

    /**
     * Builds the view-to-window transform by recursing to the topmost View first, so ancestor
     * offsets are applied before this view's own.
     */
    public static void accumulateViewMatrix(View view, float[] matrix, float[] scratch, int[] location) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // For a child, the parent's chain comes first, then this view's negative scroll, then
            // its left and top within the parent.
            accumulateViewMatrix((View) parent, matrix, scratch, location);
            UiUtils.preTranslate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
            UiUtils.preTranslate(matrix, view.getLeft(), view.getTop(), scratch);
        } else {
            // The top of the chain uses its position in the window instead of left and top;
            // location is overwritten as scratch.
            view.getLocationInWindow(location);
            UiUtils.preTranslate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
            UiUtils.preTranslate(matrix, location[0], location[1], scratch);
        }
        Matrix viewMatrix = view.getMatrix();
        // The view's own transform is added only when it is not the identity; scratch is
        // overwritten by the copy.
        if (!viewMatrix.isIdentity()) {
            ModifierUtils.copyMatrix(viewMatrix, scratch);
            UiUtils.preConcat(matrix, scratch);
        }
    }

    // Attaches diagnostic info from the supplier to the throwable unless it already carries one.
    public static final boolean addDiagnosticInfo(Throwable throwable, ZeroArgAction infoSupplier) {
        try {
            throwable.getClass();
            Integer sdk = ApiVersion.SDK;
            Throwable attached = null;
            List suppressedList;
            // Below SDK 19 the suppressed list is read through a reflected method when one is
            // available and is empty otherwise; an unknown SDK, or SDK 19 and above, reads it
            // directly.
            if (sdk != null && sdk.intValue() < 19) {
                Method getSuppressed = SuppressedAccess.GET_SUPPRESSED;
                if (getSuppressed != null) {
                    Object result = getSuppressed.invoke(throwable, null);
                    if (result != null) {
                        suppressedList = Arrays.asList((Throwable[]) result);
                        suppressedList.getClass();
                    } else {
                        suppressedList = EmptyListHolder.INSTANCE;
                    }
                } else {
                    suppressedList = EmptyListHolder.INSTANCE;
                }
            } else {
                Throwable[] suppressed = throwable.getSuppressed();
                suppressed.getClass();
                suppressedList = Arrays.asList(suppressed);
                suppressedList.getClass();
            }
            int size = suppressedList.size();
            boolean added = false;
            // If any suppressed throwable is already a DiagnosticException, false is returned at
            // once and the supplier is never called.
            for (int index = 0; index < size; index++) {
                if ((Throwable) suppressedList.get(index) instanceof DiagnosticException) {
                    return false;
                }
            }
            collect: {
                DiagnosticInfo info;
                check: {
                    boolean hasTrace;
                    try {
                        // A null result skips to the creation step with added still false, so
                        // nothing is attached and false is returned.
                        info = (DiagnosticInfo) infoSupplier.invoke();
                        if (info == null) {
                            break check;
                        }
                        hasTrace = info.hasTrace;
                    } catch (Throwable failure) {
                        // A failure in the supplier is itself attached to throwable as suppressed,
                        // and false is returned.
                        attached = failure;
                        break collect;
                    }
                    List frames = info.frames;
                    try {
                        // With hasTrace true, each frame is only checked for null and added stays
                        // false. added becomes true only when hasTrace is false and frames is
                        // non-empty.
                        if (hasTrace) {
                            int frameCount = frames.size();
                            for (int index = 0; index < frameCount; index++) {
                                ((TraceFrame) frames.get(index)).getClass();
                            }
                        } else if (!frames.isEmpty()) {
                            added = true;
                        }
                    } catch (Throwable failure) {
                        attached = failure;
                        break collect;
                    }
                }
                try {
                    if (added) {
                        // The info is wrapped in a DiagnosticException; if that construction
                        // throws, the failure is attached instead and added stays true.
                        attached = new DiagnosticException(Objects.requireNonNull(info));
                    }
                } catch (Throwable failure) {
                    attached = failure;
                }
            }
            if (attached != null) {
                CommonUtils.addSuppressed(throwable, attached);
            }
            return added;
        } catch (Throwable undeclared) {
            // Any throwable that escapes, including checked reflection exceptions, is rethrown
            // unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getLong(Descriptor descriptor, int index) {
        // Null-checks the descriptor; index is ignored and the value comes from the subclass's
        // readLong.
        descriptor.getClass();
        return readLong();
    }

    @Override
    public ValueDecoder bind(Descriptor descriptor) {
        descriptor.getClass();
        // Structured reads use this same decoder; no nested state is created.
        return this;
    }

    @Override
    public int readInt(Descriptor descriptor) {
        descriptor.getClass();
        // throwUntyped always throws, so the following throw null is never reached and only lets
        // the method compile without a return.
        throwUntyped();
        throw null;
    }

    @Override
    public double readDouble() {
        throwUntyped();
        throw null;
    }

    public int alignOffset(int size, int space, LayoutDirection direction) {
        // (1.0F + -1.0F) is zero, so the product and the rounded result are 0 for any size, space
        // and direction; direction is not read.
        return Math.round((1.0F + -1.0F) * ((size - space) / 2.0F));
    }

    @Override
    public ValueReader elementAt(DescriptorList descriptors, int index) {
        // Resolves the element's descriptor and returns asDefault of it, which is this decoder.
        return asDefault(descriptors.elementDescriptor(index));
    }

    @Override
    public boolean readBoolean() {
        throwUntyped();
        throw null;
    }

    @Override
    public boolean isNullable() {
        // Reports true, which lets readNullableElement read a value for every strategy unless a
        // subclass overrides this.
        return true;
    }

    public void throwUntyped() {
        // The message names the runtime class, so the failure shows which subclass lacks the typed
        // read.
        throw new DecodingException(ClassRefs.of(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public char readChar() {
        throwUntyped();
        throw null;
    }

    @Override
    public Object readNullableElement(Descriptor descriptor, int index, Strategy strategy, Object previous) {
        descriptor.getClass();
        // Returns null without reading only when neither the strategy's descriptor nor this
        // decoder is nullable.
        if (!strategy.descriptor().isNullable() && !isNullable()) {
            return null;
        }
        return readValue(strategy);
    }

    @Override
    public double readDouble(DescriptorList descriptors, int index) {
        // The indexed overloads below ignore the element position and delegate to the matching
        // no-argument read, so they throw wherever that read throws.
        return readDouble();
    }

    @Override
    public char readChar(DescriptorList descriptors, int index) {
        return readChar();
    }

    @Override
    public float readFloat(DescriptorList descriptors, int index) {
        return readFloat();
    }

    @Override
    public byte readByte(DescriptorList descriptors, int index) {
        return readByte();
    }

    @Override
    public String readString(Descriptor descriptor, int index) {
        descriptor.getClass();
        return readString();
    }

    @Override
    public short readShort(DescriptorList descriptors, int index) {
        return readShort();
    }

    @Override
    public void finish(Descriptor descriptor) {
        // Only null-checks the descriptor; there is no per-structure state to close.
        descriptor.getClass();
    }

    @Override
    public boolean readBoolean(Descriptor descriptor, int index) {
        descriptor.getClass();
        return readBoolean();
    }

    @Override
    public ValueReader asDefault(Descriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public Object readElement(Descriptor descriptor, int index, Strategy strategy, Object previous) {
        descriptor.getClass();
        strategy.getClass();
        // Both arguments are null-checked before readValue decodes through the strategy.
        return readValue(strategy);
    }

    @Override
    public int readInt(Descriptor descriptor, int index) {
        descriptor.getClass();
        return readInt();
    }

    @Override
    public String readString() {
        throwUntyped();
        throw null;
    }

    @Override
    public float readFloat() {
        throwUntyped();
        throw null;
    }

    /**
     * Subclasses must supply the long, int, byte and short reads; the other typed reads here throw
     * unless overridden.
     */
    @Override
    public abstract long readLong();

    @Override
    public abstract int readInt();

    @Override
    public abstract byte readByte();

    @Override
    public abstract short readShort();

    /**
     * The cast to T is erased, so a checked throwable passes without being declared. The
     * RuntimeException return type lets callers write throw rethrow(x), though the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
