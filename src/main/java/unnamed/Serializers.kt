package unnamed

import com.norvorix.support.data.*
import com.norvorix.support.data.Attachment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// The serializers that the data companions hand out: each is the plugin's serializer of its class.
object ArticleSerializer : TypeSerializer(Article.serializer())
object ArticleFileSerializer : TypeSerializer(ArticleFile.serializer())
object ArticleLinkSerializer : TypeSerializer(ArticleLink.serializer())
object ArticleSummarySerializer : TypeSerializer(ArticleSummary.serializer())
object AttachmentSerializer : TypeSerializer(Attachment.serializer())
object AttachmentRulesSerializer : TypeSerializer(AttachmentRules.serializer())
object AuthResultSerializer : TypeSerializer(AuthResult.serializer())
object CategorySerializer : TypeSerializer(Category.serializer())
object CrumbSerializer : TypeSerializer(Crumb.serializer())
object CustomFieldSerializer : TypeSerializer(CustomField.serializer())
object CustomerSerializer : TypeSerializer(Customer.serializer())
object DeletedSerializer : TypeSerializer(Deleted.serializer())
object EmailBodySerializer : TypeSerializer(EmailBody.serializer())
class EnvelopeSerializer(data: TypeSerializer) : TypeSerializer(Envelope.serializer(data))
object ErrorBodySerializer : TypeSerializer(ErrorBody.serializer())
object ErrorInfoSerializer : TypeSerializer(ErrorInfo.serializer())
object FeaturesSerializer : TypeSerializer(Features.serializer())
object FieldValueSerializer : TypeSerializer(FieldValue.serializer())
object KbCategorySerializer : TypeSerializer(KbCategory.serializer())
object KbCategorySummarySerializer : TypeSerializer(KbCategorySummary.serializer())
object KbHomeSerializer : TypeSerializer(KbHome.serializer())
object LoginBodySerializer : TypeSerializer(LoginBody.serializer())
object MetaSerializer : TypeSerializer(Meta.serializer())
object NamedSerializer : TypeSerializer(Named.serializer())
object OkSerializer : TypeSerializer(Ok.serializer())
object PasswordBodySerializer : TypeSerializer(PasswordBody.serializer())
object PoweredBySerializer : TypeSerializer(PoweredBy.serializer())
object PrioritySerializer : TypeSerializer(Priority.serializer())
object RateBodySerializer : TypeSerializer(RateBody.serializer())
object RegisterBodySerializer : TypeSerializer(RegisterBody.serializer())
object ReplySerializer : TypeSerializer(Reply.serializer())
object RequireSerializer : TypeSerializer(Require.serializer())
object SavedTicketSerializer : TypeSerializer(SavedTicket.serializer())
object SentSerializer : TypeSerializer(Sent.serializer())
object SiteSerializer : TypeSerializer(Site.serializer())
object StatusSerializer : TypeSerializer(Status.serializer())
object TicketSerializer : TypeSerializer(Ticket.serializer())
object TicketSummarySerializer : TypeSerializer(TicketSummary.serializer())

/** TicketForm is a Java class: it goes through this serializable twin. */
@Serializable
private class TicketFormData(
    val categories: List<Category> = emptyList(), val categoryId: Int = 0, val priorities: List<Priority> = emptyList(),
    val defaultPriorityId: Int = 0, val customFields: List<CustomField> = emptyList(), val require: Require = Require(),
    val attachments: AttachmentRules? = null,
)

@Suppress("UNCHECKED_CAST")
object TicketFormSerializer : TypeSerializer(object : KSerializer<TicketForm> {
    private val data = TicketFormData.serializer()
    override val descriptor = data.descriptor
    override fun deserialize(decoder: Decoder) = data.deserialize(decoder).run {
        TicketForm(127, categories, categoryId, priorities, defaultPriorityId, customFields, require, attachments)
    }
    override fun serialize(encoder: Encoder, value: TicketForm) = data.serialize(encoder, value.run {
        TicketFormData(categories as List<Category>, categoryId, priorities as List<Priority>, defaultPriorityId,
            customFields as List<CustomField>, require, attachments)
    })
})

/** The lazy child serializers of TicketForm's list fields (13 categories, 14 priorities, 15 custom fields). */
class ChildSerializerInit(private val tag: Byte) : () -> Any {
    override fun invoke(): Any = when (tag.toInt()) {
        13 -> ListSerializer(Category.serializer())
        14 -> ListSerializer(Priority.serializer())
        else -> ListSerializer(CustomField.serializer())
    }
}
