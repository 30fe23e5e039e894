package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.ReportDrawn
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norvorix.support.data.ArticleSummary
import com.norvorix.support.data.AttachmentRules
import com.norvorix.support.data.Customer
import com.norvorix.support.data.KbCategory
import com.norvorix.support.data.KbHome
import com.norvorix.support.data.SavedTicket
import com.norvorix.support.data.Site
import com.norvorix.support.data.TicketSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The knowledge base, home and attachment screens' own logic behind ArticleUiHelpers: load states and
// loaders, the screens' lambdas (restart blocks, slots, handlers) and their content.

/** A screen's load: loading, failed (the help desk's message) or loaded. */
sealed class LoadState

/** Loading. */
object LoadingState : LoadState()

/** Failed with a message to show. */
class LoadError(@JvmField val message: String) : LoadState()

/** Loaded. */
class LoadSuccess(@JvmField val value: Any?) : LoadState()

/** A loader of the screens (the files' suspend producer lambdas); failures become the help desk's message. */
abstract class Loader : Applicable {
    protected abstract suspend fun fetch(): Any?

    suspend fun load(): LoadState = try {
        LoadSuccess(fetch())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        LoadError(toSupportError(e).userMessage)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = (suspend { load() }).startCoroutineUninterceptedOrReturn(p as Continuation<LoadState>)
}

private fun SupportRepository.service() = api.service as SupportService

/** Loads article [id] (tag 0) or knowledge-base category [id] (tag 1). */
class LoadLambda(private val repo: SupportRepository, private val id: Int, completion: Continuation<*>?, private val tag: Byte) : Loader() {
    override suspend fun fetch(): Any? = if (tag.toInt() == 0) repo.service().article(id).data else repo.service().kbCategory(id).data
}

/** Loads the knowledge base's home: categories, popular and latest articles. */
class ArticlesLoadLambda(private val repo: SupportRepository, completion: Continuation<*>?, tag: Byte) : Loader() {
    override suspend fun fetch(): Any? = repo.service().kbHome().data
}

/** Searches the knowledge base for the query's trimmed text; under 2 characters there is nothing to search. */
class SearchLoadLambda(private val repo: SupportRepository, private val query: MutableValue, completion: Continuation<*>?) : Loader() {
    override suspend fun fetch(): Any? {
        val q = (query.getValue() as String? ?: "").trim()
        return if (q.length < 2) emptyList<ArticleSummary>() else repo.service().search(q).data
    }
}

/** The home panel's tickets: the account's tickets when signed in, else the tickets kept on this phone. */
class StatusLoadLambda(private val active: Boolean, private val repo: SupportRepository, completion: Continuation<*>?) : Loader() {
    override suspend fun fetch(): Any? = if (active) repo.service().tickets().data else repo.tickets.value
}

/** produceState's state (StateHelpers.produceState): the value, the loader, and a retry count that relaunches it. */
class ProducedState : NavProvider() {
    internal val value = mutableStateOf<LoadState>(LoadingState)
    internal val attempt = mutableIntStateOf(0)
    internal var loader: Loader? = null

    suspend fun reload() { value.value = loader!!.load() }

    fun retry() {
        value.value = LoadingState
        attempt.intValue++
    }
}

private val valueSaver = Saver<MutableValue, Any>({ it.getValue() }, { States.mutableStateOf(it) as MutableValue })

/** The screens' state helpers: produceState (starting as loading), rememberSaveable of a text state, the
 *  side-effect operation's argument and the help desk's date parser. */
object StateHelpers {
    @JvmStatic fun produceState(keys: Array<Any?>, producer: Applicable, composer: Composer): NavProvider = composer.compose {
        val produced = remember { ProducedState() }
        produced.loader = producer as Loader
        LaunchedEffect(*keys, produced.attempt.intValue) { produced.reload() }
        produced.state = produced.value.value
        produced
    }

    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: ZeroArgAction, composer: Composer, changed: Int): Any = composer.compose {
        rememberSaveable(*inputs, saver = valueSaver) { init.invoke() as MutableValue }
    }

    @JvmStatic fun setOperationArgument(operations: OperationStack, index: Int, effect: ZeroArgAction) = operations.setObject(index, effect)

    /** An ISO-8601 instant, or a local date-time / date (taken in this device's zone); null if unreadable. */
    @JvmStatic fun parseInstant(text: String?): Instant? {
        if (text.isNullOrBlank()) return null
        return runCatching { Instant.parse(text) }.getOrNull()
            ?: runCatching { LocalDateTime.parse(text.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant() }.getOrNull()
            ?: runCatching { LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant() }.getOrNull()
    }
}

/** Byte sizes as people read them. */
object Formats {
    @JvmStatic fun formatBytes(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0)
        bytes < 1024L * 1024 * 1024 -> String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024))
        else -> String.format(Locale.ROOT, "%.1f GB", bytes / (1024.0 * 1024 * 1024))
    }
}

/** A home panel effect: reports the screen fully drawn (activity-compose ReportDrawn). */
object PanelEffects {
    @JvmStatic fun initEffects(changed: Int, composer: Composer) = composer.compose { ReportDrawn() }
}

/** A ZeroArgAction from a Kotlin block. */
internal fun action(block: () -> Unit): ZeroArgAction = object : ZeroArgAction {
    override fun invoke(): Any? { block(); return Unit }
}

/** Goes back (the article, category and search screens' back arrows). */
class NavigateLambda(private val routes: Analytics, private val tag: Byte) : ZeroArgAction {
    override fun invoke(): Any? = routes.back()
}

/** A link tapped in an article: another article (or category) of this help desk opens in the app, and the
 *  answer is true; any other link is not handled here (false), so the page opens it outside the app. */
class LinkLambda(private val routes: Analytics, private val tag: Byte) : Applicable {
    override fun invoke(p: Any?): Any? {
        val uri = Uri.parse(p as String)
        if (uri.path?.endsWith("/knowledgebase") != true || uri.getQueryParameter("web") != null) return false
        uri.getQueryParameter("article")?.toIntOrNull()?.let { routes.navigate("article/$it"); return true }
        uri.getQueryParameter("category")?.toIntOrNull()?.let { routes.navigate("kbcat/$it"); return true }
        return false
    }
}

/** Loads again after an error (showing loading meanwhile). */
class RetryLambda(private val state: NavProvider, private val tag: Byte) : ZeroArgAction {
    override fun invoke(): Any? { (state as ProducedState).retry(); return Unit }
}

/** Pull to refresh: loads again in [scope] while [refreshing] is set. */
class ReloadLambda(private val scope: TaskScope, private val state: NavProvider, private val refreshing: MutableValue, private val tag: Byte) :
    ZeroArgAction {
    override fun invoke(): Any? = scope.launch {
        refreshing.setValue(true)
        try { (state as ProducedState).reload() } finally { refreshing.setValue(false) }
    }
}

/** The home panel's pull to refresh: the help desk's profile, then the tickets. */
class RefreshLambda(
    private val scope: TaskScope, private val repo: SupportRepository, private val state: NavProvider, refreshing: ValueState,
    private val tag: Byte,
) : ZeroArgAction {
    private val refreshing = refreshing as MutableValue

    override fun invoke(): Any? = scope.launch {
        refreshing.setValue(true)
        try {
            repo.refreshServerInfo()
            (state as ProducedState).reload()
        } finally {
            refreshing.setValue(false)
        }
    }
}

/** Tag 12: escapes text for HTML; tag 13: the search field's default submit handler, which does nothing. */
class StringLambda(private val tag: Byte) : Applicable {
    override fun invoke(p: Any?): Any? = if (tag.toInt() == 13) Unit else (p as String?).orEmpty()
        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")
}

/** Sets a text state (10: the home message, 11 and 12: the search query). */
class StateSetterLambda(private val state: MutableValue, private val tag: Byte) : Applicable {
    override fun invoke(p: Any?): Any? { state.setValue(p); return Unit }
}

/** The initial text state of a search field: the query passed in, or empty. */
class QueryStateLambda(private val query: String?, private val tag: Byte) : ZeroArgAction {
    override fun invoke(): Any? = States.mutableStateOf(query.orEmpty())
}

/** Closes the item sheet (clears the selection). */
class DismissLambda(private val selected: MutableValue, private val tag: Byte) : ZeroArgAction {
    override fun invoke(): Any? { selected.setValue(null); return Unit }
}

/** A merged composable lambda of the screens: a restart block (composer, changed) or a slot (with or without a
 *  receiver scope); the composer reaches [draw] wrapped. */
abstract class SlotBody : Invokable, Function3<Any?, Any?, Any?, Any?> {
    abstract fun draw(c: UiComposer, changed: Int)

    override fun invoke(composer: Any?, changed: Any?): Any? { draw(UiComposer.of(composer as Composer), changed as Int); return Unit }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    protected fun again(changed: Int) = ChangedFlags.update(changed or 1)
}

/** Restart blocks of ArticleScreen (tag 1) and CategoryScreen (tag 0). */
class ScreenRestartLambda(private val repo: SupportRepository, private val routes: Analytics, private val id: Int, private val changed: Int, private val tag: Byte) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) =
        if (tag.toInt() == 1) ArticleUiHelpers.ArticleScreen(repo, routes, id, c, again(this.changed))
        else ArticleUiHelpers.CategoryScreen(repo, routes, id, c, again(this.changed))
}

/** Restart blocks of StatusPanel (tag 2) and HelpArticles (tag 3). */
class PanelRestartLambda(private val repo: SupportRepository, private val routes: Analytics, private val changed: Int, private val tag: Byte) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) =
        if (tag.toInt() == 2) ArticleUiHelpers.StatusPanel(repo, routes, c, again(this.changed))
        else ArticleUiHelpers.HelpArticles(repo, routes, c, again(this.changed))
}

/** Restart block of SelectableList. */
class ListRestartLambda(
    private val repo: SupportRepository, private val items: List<*>, private val category: String?, private val modifier: UiModifier?,
    private val changed: Int, private val tag: Byte,
) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = ArticleUiHelpers.SelectableList(repo, items, category, modifier, c, again(this.changed))
}

/** Restart block of ItemCard. */
class ItemRestartLambda(private val repo: SupportRepository, private val item: ItemInfo, private val category: String?, private val changed: Int, private val tag: Byte) :
    SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = ArticleUiHelpers.ItemCard(repo, item, category, c, again(this.changed))
}

/** Restart block of ItemActionSheet. */
class SheetRestartLambda(
    private val repo: SupportRepository, private val item: ItemInfo, private val category: String?, private val onDismiss: ZeroArgAction,
    private val changed: Int,
) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = ArticleUiHelpers.ItemActionSheet(repo, item, category, onDismiss, c, again(this.changed))
}

/** Restart block of SupportHeader. */
class HeaderRestartLambda(
    private val repo: SupportRepository, private val title: String?, private val logoPath: String?, private val showMessageField: Boolean,
    private val onMessageChange: Applicable, private val changed: Int,
) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) =
        ArticleUiHelpers.SupportHeader(repo, title, logoPath, showMessageField, onMessageChange, c, again(this.changed))
}

/** Restart block of SearchField. */
class FieldRestartLambda(
    private val query: String?, private val onQueryChange: Applicable, private val onSubmit: Applicable?, private val changed: Int,
    private val defaults: Int, private val tag: Byte,
) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = ArticleUiHelpers.SearchField(query, onQueryChange, onSubmit, c, again(this.changed), defaults)
}

/** Tags 16/17: restart blocks of ContentSlot / ToolbarContainer; tag 15: the search field's clear button. */
class RestartLambda private constructor(private val tag: Int, private val changed: Int, private val a: Any?, private val b: Any?) : SlotBody() {
    constructor(tag: Byte, changed: Int, state: Any?, onClick: ZeroArgAction?) : this(tag.toInt(), changed, state, onClick)
    constructor(submit: Applicable, text: MutableValue, tag: Byte) : this(tag.toInt(), 0, submit, text)

    override fun draw(c: UiComposer, changed: Int) = when (tag) {
        16 -> ArticleUiHelpers.ContentSlot(a as ContentState?, b as ZeroArgAction?, c, again(this.changed))
        17 -> ArticleUiHelpers.ToolbarContainer(a as ToolbarState?, b as ZeroArgAction?, c, again(this.changed))
        else -> c.compose { ClearButton(a as Applicable, b as MutableValue) }
    }
}

@Composable
private fun ClearButton(submit: Applicable, text: MutableValue) {
    if ((text.getValue() as String?).isNullOrEmpty()) return
    IconButton({ text.setValue(""); submit.invoke("") }) { Icon(Icons.Default.Close, "Clear") }
}

/** Forms: (9) the article's header actions; (2) AttachmentSummary's early restart; SearchScreen's restart;
 *  InfoRow's content (icon, title, subtitle). */
class ScreenLambda private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val d: Any?, private val n: Int) : SlotBody() {
    constructor(article: NavProvider, context: Context, repo: SupportRepository, tag: Byte) : this(9, article, context, repo, 0)
    constructor(attachments: List<*>, rules: AttachmentRules?, onChange: Applicable, changed: Int, tag: Byte) : this(2, attachments, rules, onChange, changed)
    constructor(repo: SupportRepository, routes: Analytics, query: String?, changed: Int) : this(1, repo, routes, query, changed)
    constructor(info: InfoUi?, title: String?, subtitle: String?) : this(0, info, title, subtitle, 0)

    @Suppress("UNCHECKED_CAST")
    override fun draw(c: UiComposer, changed: Int) = when (kind) {
        9 -> c.compose { ArticleActions(a as ProducedState, b as Context, d as SupportRepository) }
        2 -> ArticleUiHelpers.AttachmentSummary(a as List<*>, b as AttachmentRules?, d as Applicable, EmptyModifier, c, again(n))
        1 -> ArticleUiHelpers.SearchScreen(a as SupportRepository, b as Analytics, d as String?, c, again(n))
        else -> c.compose { InfoContent(a as InfoUi?, b as String?, d as String?) }
    }
}

/** The article's header action: share its address on the website. */
@Composable
private fun ArticleActions(article: ProducedState, context: Context, repo: SupportRepository) {
    val detail = (article.value.value as? LoadSuccess)?.value as? com.norvorix.support.data.Article ?: return
    IconButton({
        val link = repo.resolveUrl("/knowledgebase?article=${detail.id}&web=1")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, detail.title).putExtra(Intent.EXTRA_TEXT, link)
        runCatching { context.startActivity(Intent.createChooser(send, "Share article").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }) { Icon(Icons.Default.Share, "Share") }
}

@Composable
private fun InfoContent(info: InfoUi?, title: String?, subtitle: String?) = Row(verticalAlignment = Alignment.CenterVertically) {
    info?.icon?.let {
        Icon(it, null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(14.dp))
    }
    Column(Modifier.weight(1f)) {
        Text(title.orEmpty(), style = MaterialTheme.typography.titleMedium)
        if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 2)
    }
}

/** Forms: an attachment's card (name, size, remove); AttachmentSummary's restart; (3) InfoRow's restart. */
class ListLambda private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val d: Any?, private val e: Any?, private val n: Int) : SlotBody() {
    constructor(attachment: Attachment, onChange: Applicable, attachments: List<*>, error: MutableValue) : this(0, attachment, onChange, attachments, error, 0)
    constructor(attachments: List<*>, rules: AttachmentRules?, onChange: Applicable, modifier: UiModifier?, changed: Int) : this(1, attachments, rules, onChange, modifier, changed)
    constructor(tag: Byte, changed: Int, info: InfoUi?, title: String?, subtitle: String?, onClick: ZeroArgAction?) : this(3, info, title, subtitle, listOf(onClick), changed)

    @Suppress("UNCHECKED_CAST")
    override fun draw(c: UiComposer, changed: Int) = when (kind) {
        0 -> c.compose { AttachmentCard(a as Attachment, b as Applicable, d as List<Any?>, e as MutableValue) }
        1 -> ArticleUiHelpers.AttachmentSummary(a as List<*>, b as AttachmentRules?, d as Applicable, e as UiModifier?, c, again(n))
        else -> ArticleUiHelpers.InfoRow(a as InfoUi?, b as String?, d as String?, (e as List<*>)[0] as ZeroArgAction?, c, again(n))
    }
}

@Composable
private fun AttachmentCard(attachment: Attachment, onChange: Applicable, attachments: List<Any?>, error: MutableValue) =
    Row(Modifier.fillMaxWidth().padding(start = 14.dp, top = 4.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(attachment.name, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
            if (attachment.size >= 0) Text(Formats.formatBytes(attachment.size), style = MaterialTheme.typography.bodySmall)
        }
        IconButton({ error.setValue(null); onChange.invoke(attachments - attachment) }) { Icon(Icons.Default.Close, "Remove") }
    }

/** A file picked to send with a ticket or reply. */
class Attachment(@JvmField val uri: Uri, @JvmField val name: String, @JvmField val size: Long, @JvmField val type: String)

/** Hands a picker's result to onPicked as a list of Uris (0: several photos; 1: a document; 2: one photo). */
class PickerLambda(private val onPicked: Applicable, private val tag: Byte) : Applicable {
    override fun invoke(p: Any?): Any? = onPicked.invoke(if (tag.toInt() == 0) p as List<*> else listOfNotNull(p))
}

/** Picked Uris become attachments within the help desk's rules (count, types, size): ActionLambda kind 3 under
 *  another name; the problems found are set as the error, the accepted list goes to onChange. */
class UploadLambda(
    private val attachments: List<*>, private val rules: AttachmentRules?, private val onChange: Applicable, private val context: Context,
    private val error: MutableValue, private val tag: Byte,
) : Applicable {
    override fun invoke(p: Any?): Any? = ActionLambda(attachments, rules, object : (Any?) -> Any? {
        override fun invoke(p: Any?): Any? = onChange.invoke(p)
    }, context, error, tag).invoke(p)
}

/** The attach buttons: photos (several while more than one may be added, else one) and files. */
class AttachButtonsLambda(
    private val keyboard: UiController?, private val remaining: Int, private val several: ResultLauncher, private val document: ResultLauncher,
    private val photo: ResultLauncher,
) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = c.compose {
        OutlinedButton({
            keyboard?.hide()
            if (remaining > 1) several.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)) else photo.launch(null)
        }) { Text("Add photos") }
        OutlinedButton({ keyboard?.hide(); document.launch(null) }) { Text("Add files") }
    }
}

/** A list item with an open job: a title, and featured items shown in a grid that opens an action sheet. */
class ItemInfo(@JvmField val title: String, @JvmField val featured: Boolean)

/** The model of ContentSlot's card. */
class ContentState(@JvmField val title: String)

/** The model of ToolbarContainer's card. */
class ToolbarState(@JvmField val title: String)

/** InfoRow's leading icon. */
class InfoUi(@JvmField val icon: ImageVector?)

/** ContentSlot's (tag 1) / ToolbarContainer's (tag 17) card body: the model's title. */
class ContentSlotLambda(private val state: Any?, private val tag: Byte) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = c.compose {
        Text((state as? ContentState)?.title ?: (state as? ToolbarState)?.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
    }
}

/** See ContentSlotLambda. */
class ToolbarContentLambda(state: ToolbarState?, tag: Byte) : Invokable by ContentSlotLambda(state, tag)

/** The featured items' grid: a tap selects the item (which opens its sheet). */
class GridLambda(private val items: List<*>, private val repo: SupportRepository, private val category: String?, private val selected: MutableValue, private val tag: Byte) :
    SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = c.compose {
        for (item in items.map { it as ItemInfo }) TextButton({ selected.setValue(item) }) { Text(item.title) }
    }
}

/** A card's tap: runs the item's job in the card's scope while [copying] is set. */
class ItemClickLambda(
    private val context: Context, private val item: ItemInfo, private val scope: TaskScope, private val copying: MutableValue,
    private val repo: SupportRepository, private val category: String?, private val tag: Byte,
) : ZeroArgAction {
    override fun invoke(): Any? {
        if (copying.getValue() == true) return Unit
        return scope.launch {
            copying.setValue(true)
            try { runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(repo.resolveUrl(item.title))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } }
            finally { copying.setValue(false) }
        }
    }
}

/** An item's card content (title, busy while its job runs) or its sheet content (title, close). */
class ItemContentLambda private constructor(private val item: ItemInfo, private val copying: MutableValue?, private val onDismiss: ZeroArgAction?) : SlotBody() {
    constructor(scope: TaskScope, repo: SupportRepository, context: Context, item: ItemInfo, category: String?, copying: MutableValue) : this(item, copying, null)
    constructor(repo: SupportRepository, item: ItemInfo, category: String?, scope: TaskScope, context: Context, onDismiss: ZeroArgAction) : this(item, null, onDismiss)

    override fun draw(c: UiComposer, changed: Int) = c.compose {
        Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(item.title, Modifier.weight(1f))
            if (copying?.getValue() == true) CircularProgressIndicator()
            onDismiss?.let { TextButton({ it.invoke() }) { Text("Close") } }
        }
    }
}

@Composable
private fun Section(title: String) =
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 12.dp, bottom = 2.dp))

@Composable
private fun Link(icon: ImageVector, title: String, subtitle: String?, onClick: () -> Unit) =
    ArticleUiHelpers.InfoRow(InfoUi(icon), title, subtitle, action(onClick), UiComposer.of(currentComposer), 0)

/** Article rows; [section] keeps keys apart where an article is in two lists (popular and latest). */
private fun LazyListScope.articles(list: List<ArticleSummary>, routes: Analytics, section: String = "a") = items(list, key = { section + it.id }) {
    Link(Icons.Default.Info, it.title, it.excerpt) { routes.navigate("article/${it.id}") }
}

/** The knowledge base's home: categories, popular and latest articles, and the way to search. */
class ArticlesContentLambda(private val state: LoadState, private val session: MutableValue?, private val routes: Analytics, private val tag: Byte) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = c.compose {
        val home = (state as LoadSuccess).value as KbHome
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Link(Icons.Default.Search, "Search articles", null) { routes.navigate("kbsearch?q=") } }
            if (home.categories.isNotEmpty()) item { Section("Categories") }
            items(home.categories, key = { "c" + it.id }) {
                Link(Icons.Default.List, it.name, it.description ?: "${it.articleCount} articles") { routes.navigate("kbcat/${it.id}") }
            }
            if (home.popular.isNotEmpty()) item { Section("Popular") }
            articles(home.popular, routes, "p")
            if (home.latest.isNotEmpty()) item { Section("Latest") }
            articles(home.latest, routes, "l")
            if (home.categories.isEmpty() && home.popular.isEmpty() && home.latest.isEmpty()) {
                item { FormFieldComposables.EmptyState("Nothing here yet", "This help desk has no articles yet.") }
            }
        }
    }
}

/** A category: its description, subcategories and articles. */
class CategoryContentLambda(private val state: LoadState, private val routes: Analytics, private val tag: Byte) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = c.compose {
        val category = (state as LoadSuccess).value as KbCategory
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (!category.description.isNullOrBlank()) item { Text(category.description, style = MaterialTheme.typography.bodyMedium) }
            if (category.children.isEmpty() && category.articles.isEmpty()) {
                item { FormFieldComposables.EmptyState("Nothing here yet", "This category has no articles.") }
                return@LazyColumn
            }
            if (category.children.isNotEmpty()) item { Section("Subcategories") }
            items(category.children, key = { "c" + it.id }) {
                Link(Icons.Default.List, it.name, it.description ?: "${it.articleCount} articles") { routes.navigate("kbcat/${it.id}") }
            }
            item { Section("Articles") }
            if (category.articles.isEmpty()) item { Text("This category has no articles.", color = MaterialTheme.colorScheme.onSurfaceVariant) }
            articles(category.articles, routes)
        }
    }
}

/** The search results for the query typed (LazyColumn content). */
class ResultsLambda(private val state: LoadState, private val query: MutableValue, private val routes: Analytics, private val tag: Byte) : Applicable {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        val scope = p as LazyListScope
        val q = (query.getValue() as String?).orEmpty().trim()
        val results = (state as? LoadSuccess)?.value as? List<ArticleSummary> ?: emptyList()
        when {
            q.length < 2 -> scope.item { Text("Type at least 2 characters.", color = MaterialTheme.colorScheme.onSurfaceVariant) }
            results.isEmpty() -> scope.item { FormFieldComposables.EmptyState("No results", "No articles match \u201c$q\u201d.") }
            else -> scope.articles(results, routes)
        }
        return Unit
    }
}

/** The home panel: the help desk's header with the search box, the tickets, and the ways to get help. */
class StatusContentLambda(
    private val repo: SupportRepository, private val active: Boolean, private val routes: Analytics, private val session: MutableValue,
    private val status: NavProvider, private val config: MutableValue,
) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = c.compose {
        val site = config.getValue() as Site?
        val account = session.getValue() as Customer?
        val error by repo.error.collectAsState()
        val onSearch = object : Applicable { override fun invoke(p: Any?): Any? = routes.navigate("kbsearch?q=" + Uri.encode(p as String)) }
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                ArticleUiHelpers.SupportHeader(repo, site?.name?.ifBlank { null }, site?.logoUrl, true, onSearch, UiComposer.of(currentComposer), 0)
            }
            item {
                Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    if (account != null) Text("Signed in as ${account.name.ifBlank { account.email }}", style = MaterialTheme.typography.bodyMedium)
                    Section(if (active) "Your tickets" else "Tickets on this phone")
                    Tickets((status as ProducedState), routes)
                    Section("Get help")
                    Link(Icons.Default.Info, "Knowledge base", "Answers to common questions") { routes.navigate("kb") }
                    Link(Icons.Default.Send, "Submit a ticket", "Ask the support team") { routes.navigate("new") }
                    Link(Icons.Default.List, "My tickets", null) { routes.navigate("tickets") }
                    Link(Icons.Default.Search, "Find a ticket", "By its tracking ID") { routes.navigate("find") }
                    if (account == null) Link(Icons.Default.Home, "Sign in", null) { routes.navigate("signin") }
                    Link(Icons.Default.Settings, "Settings", null) { routes.navigate("settings") }
                }
            }
        }
    }
}

@Composable
private fun Tickets(status: ProducedState, routes: Analytics) {
    val c = UiComposer.of(currentComposer)
    when (val state = status.value.value) {
        is LoadingState -> FormFieldComposables.Placeholder(null, c, 0)
        is LoadError -> FormFieldComposables.ErrorText(state.message, RetryLambda(status, 0), null, c, 0)
        is LoadSuccess -> {
            val tickets = state.value as List<*>
            if (tickets.isEmpty()) Text("Nothing here yet", color = MaterialTheme.colorScheme.onSurfaceVariant)
            for (ticket in tickets.take(5)) when (ticket) {
                is TicketSummary -> Link(Icons.Default.Info, ticket.subject, listOfNotNull(ticket.reference, ticket.status?.name).joinToString(" \u00b7 ")) {
                    routes.navigate("ticket/${ticket.reference}?email=")
                }
                is SavedTicket -> Link(Icons.Default.Info, ticket.body, ticket.reference) {
                    routes.navigate("ticket/${ticket.reference}?email=${Uri.encode(ticket.email)}")
                }
            }
        }
    }
}

/** Slots of the search fields: the placeholder text and the search icon. */
internal fun searchPlaceholderSlot(text: String): @Composable () -> Unit = { Text(text) }

internal fun searchIconSlot(): @Composable () -> Unit = { Icon(Icons.Default.Search, null) }

/** StringsKt.trim under the files' name. */
object TextHelpers {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
}
