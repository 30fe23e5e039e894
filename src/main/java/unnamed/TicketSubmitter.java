/*
 * Handles the submit action on the ticket screen. In sign-in mode it only records a "signin"
 * analytics event. Otherwise, unless a send is already running or no form is loaded, it flattens
 * the view model's inputs into an ordered list of key/value pairs. It then marks the view model as
 * sending, resets its status and launches a SubmitTicketJob in the view model scope. The job
 * receives the context, the built list, the signed-in customer (or null) and an analytics action.
 */
package unnamed;

import android.content.Context;

import com.norvorix.support.data.CustomField;
import com.norvorix.support.data.Customer;

import java.util.List;
import java.util.Set;

public final class TicketSubmitter implements ZeroArgAction {

    /**
     * When true, submit never reads the view model and only tracks sign-in.
     */
    public final boolean isSignIn;
    public final Analytics analytics;
    public final TicketViewModel viewModel;
    public final Context context;

    public TicketSubmitter(boolean isSignIn, Analytics analytics, TicketViewModel ticketViewModel, Context context) {
        this.isSignIn = isSignIn;
        this.analytics = analytics;
        this.viewModel = ticketViewModel;
        this.context = context;
    }

    @Override
    public final Object submit() {
        if (this.isSignIn) {
            Analytics.track(this.analytics, "signin");
            return UnitValue.INSTANCE;
        }

        // Created before the guards below and handed to the job, so no event is produced here
        // unless a job is launched.
        AnalyticsAction onSent = new AnalyticsAction(this.analytics, (byte) 1);
        Context context = this.context;
        context.getClass();

        ObservableValue isSending = this.viewModel.sending;
        TicketViewModel viewModel = this.viewModel;
        // While sending is true, repeated taps do nothing, which prevents duplicate submissions.
        if (!((Boolean) isSending.getValue()).booleanValue()) {
            TicketForm ticketForm = (TicketForm) viewModel.form.getValue();
            // With no form loaded, nothing is sent and the sending flag stays unchanged.
            if (ticketForm == null) return UnitValue.INSTANCE;
            Customer userProfile = (Customer) viewModel.session.account.getValue();

            ModifierListHolder builder = MergedStatics.newBuilder();
            // Name and e-mail are only sent when no user is signed in
            if (userProfile == null) {
                String name = TextHelpers.trim((String) viewModel.nameInput.getValue()).toString();
                builder.add(new FieldPair("name", name));
                String email = TextHelpers.trim((String) viewModel.emailInput.getValue()).toString();
                builder.add(new FieldPair("email", email));
            }
            String subject = TextHelpers.trim((String) viewModel.subjectInput.getValue()).toString();
            builder.add(new FieldPair("subject", subject));
            // Unlike the other text inputs, the message is sent untrimmed.
            String message = (String) viewModel.messageInput.getValue();
            builder.add(new FieldPair("message", message));
            // The category id is sent as a decimal string; no guard stops a value of 0 or below
            // from being sent.
            String categoryId = String.valueOf(((Number) viewModel.selectedCategory.getValue()).intValue());
            builder.add(new FieldPair("category_id", categoryId));

            // A priority is added only when the form offers priorities and the selected id is
            // positive, so 0 means no priority.
            if (!ticketForm.priorities.isEmpty()) {
                ObservableValue priorityId = viewModel.selectedPriority;
                if (((Number) priorityId.getValue()).intValue() > 0) {
                    String priorityIdStr = String.valueOf(((Number) priorityId.getValue()).intValue());
                    builder.add(new FieldPair("priority_id", priorityIdStr));
                }
            }
            for (CustomField formField : (List<CustomField>) ticketForm.customFields) {
                String fieldType = formField.type;
                int id = formField.id;
                if (StringCompare.areEqual(fieldType, "checkbox")) {
                    // Checkbox fields send one entry per selected option
                    Set optionalIds = (Set) viewModel.checkboxSelections.get(id);
                    // A checkbox with no selection entry contributes no pairs at all.
                    if (optionalIds == null) {
                        optionalIds = EmptySetValue.INSTANCE;
                    }
                    // Each selected option adds a separate pair under the same key, so three
                    // selected options yield three pairs.
                    for (String optionId : (Set<String>) optionalIds) {
                        String key = FieldNames.wrap(id, "custom[", "][]");
                        builder.add(new FieldPair(key, optionId));
                    }
                } else {
                    String key = FieldNames.wrap(id, "custom[", "]");
                    String value = (String) viewModel.customValues.get(id);
                    // A missing value is sent as an empty string, so every non-checkbox field
                    // appears exactly once.
                    if (value == null) {
                        value = "";
                    }
                    builder.add(new FieldPair(key, value));
                }
            }
            ModifierListHolder finalList = MergedStatics.build(builder);
            // The flag is set before launch, so a submit that arrives while the job runs is
            // rejected by the guard above.
            isSending.setValue(Boolean.TRUE);
            viewModel.status.setValue(IdleStatus.INSTANCE);
            CoroutineLauncher.launch(
                    ViewModelScopes.getViewModelScope(viewModel),
                    null,
                    new SubmitTicketJob(
                            viewModel,
                            context,
                            finalList,
                            userProfile,
                            onSent,
                            null,
                            (byte)2
                    ),
                    3
            );
        }
        return UnitValue.INSTANCE;
    }
}
