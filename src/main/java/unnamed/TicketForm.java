/*
 * Serializable form description holding categories, priorities, custom fields, a Require and
 * optional attachment rules. The no-arg constructor applies every default. The mask constructor
 * takes each field only when its bit is set and otherwise applies that same default. equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed;

import com.norvorix.support.data.AttachmentRules;
import com.norvorix.support.data.Require;
import com.norvorix.support.data.TicketForm$Companion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class TicketForm {
    public static final TicketForm$Companion Companion = new TicketForm$Companion();
    /**
     * One slot per field in declaration order. Only the three list fields get a lazily created
     * serializer; the other slots are null.
     */
    public static final LazyValue[] childSerializers;

    public final List categories;
    public final int categoryId;

    public final List priorities;
    public final int defaultPriorityId;

    public final List customFields;

    public final Require require;

    public final AttachmentRules attachments;

    static {
        ChildSerializerInit categoriesInit = new ChildSerializerInit((byte) 13);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{LazyFactory.create(mode, categoriesInit), null,
                LazyFactory.create(mode, new ChildSerializerInit((byte) 14)), null,
                LazyFactory.create(mode, new ChildSerializerInit((byte) 15)), null, null};
    }

    /**
     * Equivalent to the mask constructor with mask 0: empty lists, zero ids, a fresh Require and
     * no attachments. All three lists share the IdleStatus.EMPTY value.
     */
    public TicketForm() {
        Require require = new Require();
        this.categories = IdleStatus.EMPTY;
        this.categoryId = 0;
        this.priorities = this.categories;
        this.defaultPriorityId = 0;
        this.customFields = this.priorities;
        this.require = require;
        this.attachments = null;
    }

    // each bit of presentMask marks a field that was supplied; missing ones take their defaults
    public TicketForm(int presentMask, List categories, int categoryId, List priorities, int defaultPriorityId, List customFields, Require require, AttachmentRules attachments) {
        // The bits are 1 categories, 2 categoryId, 4 priorities, 8 defaultPriorityId, 16
        // customFields, 32 require and 64 attachments. Mask 5 keeps only the passed categories and
        // priorities; the ids become 0, customFields becomes EMPTY, require becomes a new Require
        // and attachments becomes null.
        IdleStatus empty = IdleStatus.EMPTY;
        if ((presentMask & 1) == 0) {
            this.categories = empty;
        }
        else {
            this.categories = categories;
        }

        if ((presentMask & 2) == 0) {
            this.categoryId = 0;
        }
        else {
            this.categoryId = categoryId;
        }

        if ((presentMask & 4) == 0) {
            this.priorities = empty;
        }
        else {
            this.priorities = priorities;
        }

        if ((presentMask & 8) == 0) {
            this.defaultPriorityId = 0;
        }
        else {
            this.defaultPriorityId = defaultPriorityId;
        }

        if ((presentMask & 16) == 0) {
            this.customFields = empty;
        }
        else {
            this.customFields = customFields;
        }

        // A missing require gets a fresh Require for each instance, never a shared one.
        if ((presentMask & 32) == 0) {
            this.require = new Require();
        }
        else {
            this.require = require;
        }

        if ((presentMask & 64) == 0) {
            this.attachments = null;
        }
        else {
            this.attachments = attachments;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TicketForm)) {
            return false;
        }

        // Intrinsics.areEqual is null-safe, so fields compare by equals and null matches only
        // null.
        if (!Intrinsics.areEqual(this.categories, ((TicketForm) other).categories)) {
            return false;
        }

        if (this.categoryId != ((TicketForm) other).categoryId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.priorities, ((TicketForm) other).priorities)) {
            return false;
        }

        if (this.defaultPriorityId != ((TicketForm) other).defaultPriorityId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.customFields, ((TicketForm) other).customFields)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.require, ((TicketForm) other).require)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.attachments, ((TicketForm) other).attachments)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31. attachments is the only
        // field hashed with a null check, so the other fields must be non-null here.
        int result = this.categories.hashCode() * 31;
        result = Helpers.hashInt(this.categoryId, result, 31);
        result = (this.priorities.hashCode() + result) * 31;
        result = Helpers.hashInt(this.defaultPriorityId, result, 31);
        result = (this.customFields.hashCode() + result) * 31;
        result = (this.require.hashCode() + result) * 31;
        return result + (this.attachments == null ? 0 : this.attachments.hashCode());
    }

    @Override
    public String toString() {
        return "TicketForm(categories=" + this.categories + ", categoryId=" + this.categoryId + ", priorities=" + this.priorities + ", defaultPriorityId=" + this.defaultPriorityId + ", customFields=" + this.customFields + ", require=" + this.require + ", attachments=" + this.attachments + ")";
    }
}
