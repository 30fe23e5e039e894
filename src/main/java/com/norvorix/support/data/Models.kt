/*
 * Declares the serializable data classes exchanged with the help desk's JSON API. These are
 * request bodies (LoginBody, RegisterBody, EmailBody, PasswordBody, RateBody), response wrappers
 * (Envelope with an optional Meta, ErrorBody, Ok, Deleted), and the ticket and knowledge-base
 * records. A property with a default is filled from that default when the JSON omits its key.
 * Properties without one (Envelope.data, AuthResult.token, the body classes' fields and
 * SavedTicket's first five) must be present, or decoding fails. The records nest: Ticket holds
 * Status, Priority, Named, Customer, FieldValue, Attachment and Reply, while KbCategory and
 * Article hold Crumb paths and summaries.
 */
package com.norvorix.support.data

import kotlinx.serialization.Serializable

// The help desk's JSON models. Each companion is named S: the plugin's default name would give the
// class X$Companion, which the first commit's X$Companion.java files already are; the static field
// Companion holds that file's object (as kotlinx-serialization finds it by reflection).

@Serializable
data class Envelope<T>(@JvmField val data: T, @JvmField val meta: Meta? = null) {
    /**
     * data has no default, so a response lacking it fails to decode. meta decodes to null when
     * omitted, and T is fixed per call, so one wrapper serves every payload type.
     */
    companion object S { @JvmField val Companion = `Envelope$Companion`() }
}

/**
 * total defaults to 0, so a response with no count reads the same as one that counts zero items.
 */
@Serializable
data class Meta(@JvmField val total: Int = 0) { companion object S { @JvmField val Companion = `Meta$Companion`() } }

/**
 * Both detail and its message and field can be null, so a reader must check each level before it
 * has text to show.
 */
@Serializable
data class ErrorBody(@JvmField val detail: ErrorInfo? = null) {
    companion object S { @JvmField val Companion = `ErrorBody$Companion`() }
}

@Serializable
data class ErrorInfo(@JvmField val message: String? = null, @JvmField val field: String? = null) {
    companion object S { @JvmField val Companion = `ErrorInfo$Companion`() }
}

/**
 * ok defaults to true, so an empty JSON object {} decodes as success. Deleted below is the
 * opposite: its success defaults to false.
 */
@Serializable
data class Ok(@JvmField val ok: Boolean = true) { companion object S { @JvmField val Companion = `Ok$Companion`() } }

@Serializable
data class Deleted(@JvmField val success: Boolean = false) {
    companion object S { @JvmField val Companion = `Deleted$Companion`() }
}

/** The help desk's profile (ServerInfo in the screens). */
@Serializable
data class Site(
    @JvmField val name: String = "", @JvmField val url: String? = null, @JvmField val logoUrl: String? = null,
    @JvmField val features: Features = Features(), @JvmField val poweredBy: PoweredBy? = null,
) {
    /**
     * A blank name (empty or whitespace only) falls back to url, then to "Help desk" only when url
     * is null. For example, name " " with url null gives "Help desk", and name "" with url ""
     * gives "", since an empty url does not fall through.
     */
    fun displayName(): String = name.ifBlank { url ?: "Help desk" }

    companion object S { @JvmField val Companion = `Site$Companion`() }
}

/**
 * All four switches default to true. A Site whose JSON omits features, or a features object
 * missing a key, leaves that feature on.
 */
@Serializable
data class Features(
    @JvmField val knowledgeBase: Boolean = true, @JvmField val tickets: Boolean = true,
    @JvmField val accounts: Boolean = true, @JvmField val ratings: Boolean = true,
) { companion object S { @JvmField val Companion = `Features$Companion`() } }

/**
 * Site.poweredBy is nullable, so an absent key gives null. A present object missing name or
 * version fills in empty strings.
 */
@Serializable
data class PoweredBy(@JvmField val name: String = "", @JvmField val version: String = "") {
    companion object S { @JvmField val Companion = `PoweredBy$Companion`() }
}

/** A signed-in customer (Account, UserProfile, AccountInfo in the screens). */
@Serializable
data class Customer(
    @JvmField val id: Int = 0, @JvmField val name: String = "", @JvmField val email: String = "",
    @JvmField val active: Boolean = true,
) { companion object S { @JvmField val Companion = `Customer$Companion`() } }

/**
 * token is required, so an auth answer without it fails to decode. account may be absent and then
 * is null.
 */
@Serializable
data class AuthResult(@JvmField val token: String, @JvmField val account: Customer? = null) {
    companion object S { @JvmField val Companion = `AuthResult$Companion`() }
}

@Serializable
data class LoginBody(@JvmField val email: String, @JvmField val password: String) {
    companion object S { @JvmField val Companion = `LoginBody$Companion`() }
}

@Serializable
data class RegisterBody(@JvmField val name: String, @JvmField val email: String, @JvmField val password: String) {
    companion object S { @JvmField val Companion = `RegisterBody$Companion`() }
}

@Serializable
data class EmailBody(@JvmField val email: String) { companion object S { @JvmField val Companion = `EmailBody$Companion`() } }

/** DeleteAccountRequest in the repository. */
@Serializable
data class PasswordBody(@JvmField val password: String) {
    companion object S { @JvmField val Companion = `PasswordBody$Companion`() }
}

@Serializable
data class RateBody(@JvmField val rating: Int) { companion object S { @JvmField val Companion = `RateBody$Companion`() } }

/**
 * Named and Category have the same id-and-name shape; Ticket.category is typed as Named.
 */
@Serializable
data class Named(@JvmField val id: Int = 0, @JvmField val name: String = "") {
    companion object S { @JvmField val Companion = `Named$Companion`() }
}

@Serializable
data class Category(@JvmField val id: Int = 0, @JvmField val name: String = "") {
    companion object S { @JvmField val Companion = `Category$Companion`() }
}

/** value orders the priorities (OrderComparator kinds 5 and 6). */
@Serializable
data class Priority(@JvmField val id: Int = 0, @JvmField val name: String = "", @JvmField val value: Int = 0) {
    companion object S { @JvmField val Companion = `Priority$Companion`() }
}

/**
 * closed defaults to false, so a status without that key reads as not closed.
 */
@Serializable
data class Status(@JvmField val id: Int = 0, @JvmField val name: String = "", @JvmField val closed: Boolean = false) {
    companion object S { @JvmField val Companion = `Status$Companion`() }
}

/** A custom field of the ticket form (FormField); a checkbox sends each chosen option. */
@Serializable
data class CustomField(
    @JvmField val id: Int = 0, @JvmField val name: String = "", @JvmField val type: String = "text",
    @JvmField val required: Boolean = false, @JvmField val options: List<String> = emptyList(),
) { companion object S { @JvmField val Companion = `CustomField$Companion`() } }

/** What the ticket form asks of guests (Requirement); signIn: only signed-in customers may send. */
@Serializable
data class Require(@JvmField val signIn: Boolean = false, @JvmField val name: Boolean = true, @JvmField val email: Boolean = true) {
    companion object S { @JvmField val Companion = `Require$Companion`() }
}

/** Attachment rules (Attachments, AttachmentList); maxSize in bytes; no maxFiles, no attachments. */
@Serializable
data class AttachmentRules(
    @JvmField val maxFiles: Int = 0, @JvmField val maxSize: Long = 0, @JvmField val allowedTypes: List<String> = emptyList(),
) { companion object S { @JvmField val Companion = `AttachmentRules$Companion`() } }

/**
 * One answer on a ticket: value is a single string whatever the field's type, with empty as the
 * default.
 */
@Serializable
data class FieldValue(@JvmField val id: Int = 0, @JvmField val name: String = "", @JvmField val value: String = "") {
    companion object S { @JvmField val Companion = `FieldValue$Companion`() }
}

/** A file on a ticket or reply (DownloadRequest). */
@Serializable
data class Attachment(
    @JvmField val attachmentId: String = "", @JvmField val fileName: String = "", @JvmField val size: Long = 0,
    @JvmField val contentType: String? = null,
) { companion object S { @JvmField val Companion = `Attachment$Companion`() } }

/**
 * rating is the only nullable Int here, so an absent rating stays distinct from 0, unlike id,
 * which falls back to 0.
 */
@Serializable
data class Reply(
    @JvmField val id: Int = 0, @JvmField val author: String = "", @JvmField val staff: Boolean = false,
    @JvmField val message: String = "", @JvmField val createdAt: String = "",
    @JvmField val attachments: List<Attachment> = emptyList(), @JvmField val rating: Int? = null,
) { companion object S { @JvmField val Companion = `Reply$Companion`() } }

/**
 * status, priority and category are null when omitted. customer instead defaults to an empty
 * Customer (id 0, blank name and email), so ticket.customer.name needs no null check but those
 * three do.
 */
@Serializable
data class Ticket(
    @JvmField val id: Int = 0, @JvmField val reference: String = "", @JvmField val subject: String = "",
    @JvmField val message: String = "", @JvmField val status: Status? = null, @JvmField val priority: Priority? = null,
    @JvmField val category: Named? = null, @JvmField val customer: Customer = Customer(),
    @JvmField val fields: List<FieldValue> = emptyList(), @JvmField val attachments: List<Attachment> = emptyList(),
    @JvmField val replies: List<Reply> = emptyList(), @JvmField val createdAt: String = "", @JvmField val updatedAt: String = "",
) { companion object S { @JvmField val Companion = `Ticket$Companion`() } }

/**
 * The list form of a ticket, with the same id, reference, subject, status and updatedAt as Ticket
 * but no message, fields, attachments or replies. isNew defaults to false.
 */
@Serializable
data class TicketSummary(
    @JvmField val id: Int = 0, @JvmField val reference: String = "", @JvmField val subject: String = "",
    @JvmField val status: Status? = null, @JvmField val updatedAt: String = "", @JvmField val isNew: Boolean = false,
) { companion object S { @JvmField val Companion = `TicketSummary$Companion`() } }

/** What sending a ticket answers: its tracking ID. */
@Serializable
data class Sent(@JvmField val reference: String = "", @JvmField val email: String? = null) {
    companion object S { @JvmField val Companion = `Sent$Companion`() }
}

/** A ticket kept on this phone (TicketEntry); body is the line shown, newest updatedAt first. */
@Serializable
data class SavedTicket(
    @JvmField val id: Int, @JvmField val body: String, @JvmField val reference: String, @JvmField val name: String,
    @JvmField val email: String, @JvmField val priority: String? = null, @JvmField val updatedAt: String = "",
) { companion object S { @JvmField val Companion = `SavedTicket$Companion`() } }

/**
 * One step of a category path; KbCategory.crumbs and Article.crumbs are lists of these, empty when
 * the key is missing.
 */
@Serializable
data class Crumb(@JvmField val id: Int = 0, @JvmField val name: String = "") {
    companion object S { @JvmField val Companion = `Crumb$Companion`() }
}

/**
 * description is nullable, so a missing one stays null rather than empty; articleCount defaults to
 * 0 when absent.
 */
@Serializable
data class KbCategorySummary(
    @JvmField val id: Int = 0, @JvmField val name: String = "", @JvmField val description: String? = null,
    @JvmField val articleCount: Int = 0,
) { companion object S { @JvmField val Companion = `KbCategorySummary$Companion`() } }

/** A knowledge-base category (CategoryInfo): its path, subcategories and articles. */
@Serializable
data class KbCategory(
    @JvmField val id: Int = 0, @JvmField val name: String = "", @JvmField val description: String? = null,
    @JvmField val crumbs: List<Crumb> = emptyList(), @JvmField val children: List<KbCategorySummary> = emptyList(),
    @JvmField val articles: List<ArticleSummary> = emptyList(),
) { companion object S { @JvmField val Companion = `KbCategory$Companion`() } }

/**
 * Used by KbCategory.articles and by both KbHome lists. excerpt and updatedAt default to empty
 * strings, and featured defaults to false.
 */
@Serializable
data class ArticleSummary(
    @JvmField val id: Int = 0, @JvmField val title: String = "", @JvmField val excerpt: String = "",
    @JvmField val categoryId: Int = 0, @JvmField val featured: Boolean = false, @JvmField val views: Int = 0,
    @JvmField val updatedAt: String = "",
) { companion object S { @JvmField val Companion = `ArticleSummary$Companion`() } }

/** A file of an article (FileEntry); url is relative to the help desk. */
@Serializable
data class ArticleFile(@JvmField val id: Int = 0, @JvmField val name: String = "", @JvmField val size: Long = 0, @JvmField val url: String = "") {
    companion object S { @JvmField val Companion = `ArticleFile$Companion`() }
}

/** A related article (RelatedArticle). */
@Serializable
data class ArticleLink(@JvmField val id: Int = 0, @JvmField val title: String = "") {
    companion object S { @JvmField val Companion = `ArticleLink$Companion`() }
}

/** A whole article (ArticleDetail). */
@Serializable
data class Article(
    @JvmField val id: Int = 0, @JvmField val title: String = "", @JvmField val bodyHtml: String = "",
    @JvmField val categoryId: Int = 0, @JvmField val crumbs: List<Crumb> = emptyList(), @JvmField val views: Int = 0,
    @JvmField val updatedAt: String = "", @JvmField val files: List<ArticleFile> = emptyList(),
    @JvmField val related: List<ArticleLink> = emptyList(),
) { companion object S { @JvmField val Companion = `Article$Companion`() } }

/**
 * Every list defaults to empty, so a help desk that sends only categories still decodes, with
 * popular and latest empty.
 */
@Serializable
data class KbHome(
    @JvmField val categories: List<KbCategorySummary> = emptyList(), @JvmField val popular: List<ArticleSummary> = emptyList(),
    @JvmField val latest: List<ArticleSummary> = emptyList(),
) { companion object S { @JvmField val Companion = `KbHome$Companion`() } }
