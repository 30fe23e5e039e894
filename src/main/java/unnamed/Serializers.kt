/*
 * Gives each data class a named serializer object that delegates to the plugin-generated one.
 * TicketForm cannot carry plugin serialization, so TicketFormSerializer maps it to and from the
 * serializable TicketFormData. ChildSerializerInit hands out the list serializers for TicketForm's
 * list fields on demand.
 */
package unnamed

import com.norvorix.support.data.*
import com.norvorix.support.data.Attachment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// The serializers that the data companions hand out: each is the plugin's serializer of its class.
object ArticleSerializer : KSerializer<Article> by Article.serializer()
object ArticleFileSerializer : KSerializer<ArticleFile> by ArticleFile.serializer()
object ArticleLinkSerializer : KSerializer<ArticleLink> by ArticleLink.serializer()
object ArticleSummarySerializer : KSerializer<ArticleSummary> by ArticleSummary.serializer()
object AttachmentSerializer : KSerializer<Attachment> by Attachment.serializer()
object AttachmentRulesSerializer : KSerializer<AttachmentRules> by AttachmentRules.serializer()
object AuthResultSerializer : KSerializer<AuthResult> by AuthResult.serializer()
object CategorySerializer : KSerializer<Category> by Category.serializer()
object CrumbSerializer : KSerializer<Crumb> by Crumb.serializer()
object CustomFieldSerializer : KSerializer<CustomField> by CustomField.serializer()
object CustomerSerializer : KSerializer<Customer> by Customer.serializer()
object DeletedSerializer : KSerializer<Deleted> by Deleted.serializer()
object EmailBodySerializer : KSerializer<EmailBody> by EmailBody.serializer()
/**
 * The element serializer arrives untyped and is cast so one class serves envelopes of any payload
 * type.
 */
@Suppress("UNCHECKED_CAST")
class EnvelopeSerializer(data: KSerializer<*>) : KSerializer<Envelope<Any?>> by Envelope.serializer(data as KSerializer<Any?>)
object ErrorBodySerializer : KSerializer<ErrorBody> by ErrorBody.serializer()
object ErrorInfoSerializer : KSerializer<ErrorInfo> by ErrorInfo.serializer()
object FeaturesSerializer : KSerializer<Features> by Features.serializer()
object FieldValueSerializer : KSerializer<FieldValue> by FieldValue.serializer()
object KbCategorySerializer : KSerializer<KbCategory> by KbCategory.serializer()
object KbCategorySummarySerializer : KSerializer<KbCategorySummary> by KbCategorySummary.serializer()
object KbHomeSerializer : KSerializer<KbHome> by KbHome.serializer()
object LoginBodySerializer : KSerializer<LoginBody> by LoginBody.serializer()
object MetaSerializer : KSerializer<Meta> by Meta.serializer()
object NamedSerializer : KSerializer<Named> by Named.serializer()
object OkSerializer : KSerializer<Ok> by Ok.serializer()
object PasswordBodySerializer : KSerializer<PasswordBody> by PasswordBody.serializer()
object PoweredBySerializer : KSerializer<PoweredBy> by PoweredBy.serializer()
object PrioritySerializer : KSerializer<Priority> by Priority.serializer()
object RateBodySerializer : KSerializer<RateBody> by RateBody.serializer()
object RegisterBodySerializer : KSerializer<RegisterBody> by RegisterBody.serializer()
object ReplySerializer : KSerializer<Reply> by Reply.serializer()
object RequireSerializer : KSerializer<Require> by Require.serializer()
object SavedTicketSerializer : KSerializer<SavedTicket> by SavedTicket.serializer()
object SentSerializer : KSerializer<Sent> by Sent.serializer()
object SiteSerializer : KSerializer<Site> by Site.serializer()
object StatusSerializer : KSerializer<Status> by Status.serializer()
object TicketSerializer : KSerializer<Ticket> by Ticket.serializer()
object TicketSummarySerializer : KSerializer<TicketSummary> by TicketSummary.serializer()

/** TicketForm is a Java class: it goes through this serializable twin. */
@Serializable
private class TicketFormData(
    val categories: List<Category> = emptyList(), val categoryId: Int = 0, val priorities: List<Priority> = emptyList(),
    val defaultPriorityId: Int = 0, val customFields: List<CustomField> = emptyList(), val require: Require = Require(),
    val attachments: AttachmentRules? = null,
)

/**
 * The descriptor is taken from TicketFormData, so the JSON shape is exactly the twin's. Keys
 * missing from the input take the twin's defaults, so a response without "priorities" gives an
 * empty list and hides the Priority section.
 */
@Suppress("UNCHECKED_CAST")
object TicketFormSerializer : KSerializer<TicketForm> {
    private val data = TicketFormData.serializer()
    override val descriptor = data.descriptor
    override fun deserialize(decoder: Decoder) = data.deserialize(decoder).run {
        TicketForm(127, categories, categoryId, priorities, defaultPriorityId, customFields, require, attachments)
    }
    // TicketForm's lists are untyped, so they are cast back to typed lists before encoding.
    override fun serialize(encoder: Encoder, value: TicketForm) = data.serialize(encoder, value.run {
        TicketFormData(categories as List<Category>, categoryId, priorities as List<Priority>, defaultPriorityId,
            customFields as List<CustomField>, require, attachments)
    })
}

/** The lazy child serializers of TicketForm's list fields (13 categories, 14 priorities, 15 custom fields). */
class ChildSerializerInit(private val tag: Byte) : () -> Any {
    /**
     * Only 13 and 14 are tested; 15 and any other tag give the CustomField list serializer.
     */
    override fun invoke(): Any = when (tag.toInt()) {
        13 -> ListSerializer(Category.serializer())
        14 -> ListSerializer(Priority.serializer())
        else -> ListSerializer(CustomField.serializer())
    }
}
