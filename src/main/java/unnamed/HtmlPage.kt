package unnamed

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// HtmlText's lambdas: the WebView that shows an article page and hands its link taps to the app, the page
// update, and the restart blocks of HtmlText and StyledHtmlText.

/** Makes the article's WebView (factory of HtmlText's AndroidView): transparent, no scripts; a tapped link goes to
 *  onLinkClick, and a link it does not handle (answer not true) opens outside the app. */
class ContextCallbackLambda(private val baseUrl: String?, private val onLinkClick: Applicable, private val context: Context, private val tag: Byte) :
    Applicable {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(p: Any?): Any? = WebView(p as Context).apply {
        setBackgroundColor(0)
        settings.javaScriptEnabled = false
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = open(request.url.toString())

            @Deprecated("Before API 24")
            override fun shouldOverrideUrlLoading(view: WebView, url: String) = open(url)
        }
    }

    private fun open(url: String): Boolean {
        if (onLinkClick.invoke(url) != true) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (_: ActivityNotFoundException) {
            }
        }
        return true
    }
}

/** Restart block of HtmlText. */
class HtmlTextRestartLambda(
    private val html: String, private val baseUrl: String?, private val onLinkClick: Applicable, private val modifier: Modifier?, private val changed: Int,
) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = HtmlTextKt.HtmlText(html, baseUrl, onLinkClick, modifier, c as unnamed.Composer, again(this.changed))
}

/** Restart block of StyledHtmlText. */
class StyledHtmlTextRestartLambda(
    private val html: String?, private val text: String?, private val color: Long, private val modifier: Modifier?, private val changed: Int,
    private val defaults: Int,
) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) =
        HtmlTextKt.StyledHtmlText(html, text, color, modifier, c as unnamed.Composer, again(this.changed), defaults)
}

/** StyledHtmlText's content: the built text in its color. */
class StyledTextContentLambda(private val text: StyledText, private val color: Long, private val tag: Byte) : SlotBody() {
    override fun draw(c: UiComposer, changed: Int) = c.compose { Text(text.text, color = Color(color.toULong())) }
}

/** Keeps a bare-URL match that no existing link range covers. */
class RangeFilterLambda(private val links: List<*>, private val tag: Byte) : Applicable {
    override fun invoke(p: Any?): Any? {
        val range = (p as RegexMatch).range()
        return links.none { it is StyledRange && range.first < it.end && range.last >= it.start }
    }
}
