/*
 * Registers a fixed list of autofill hint names when the class loads, and keeps three of the
 * resulting hints in public constants.
 */
package unnamed;

public final class AutofillHints {
    public static final AutofillHint EMAIL_ADDRESS;
    /**
     * Static initializers run in source order, so this instance is created before the static block
     * assigns PASSWORD, EMAIL_ADDRESS and PHONE_NUMBER. Code run from the implicit constructor
     * would see those fields as null.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint PASSWORD;
    public static final AutofillHint PHONE_NUMBER;

    static {
        // Each of the 36 names passes through MergedStatics.create in this order. Only the
        // password, email and phone results are stored; the other return values are dropped, so
        // whatever those calls do happens inside create.
        MergedStatics.create("username");
        PASSWORD = MergedStatics.create("password");
        EMAIL_ADDRESS = MergedStatics.create("emailAddress");
        MergedStatics.create("newUsername");
        MergedStatics.create("newPassword");
        MergedStatics.create("postalAddress");
        MergedStatics.create("postalCode");
        MergedStatics.create("creditCardNumber");
        MergedStatics.create("creditCardSecurityCode");
        MergedStatics.create("creditCardExpirationDate");
        MergedStatics.create("creditCardExpirationMonth");
        MergedStatics.create("creditCardExpirationYear");
        MergedStatics.create("creditCardExpirationDay");
        MergedStatics.create("addressCountry");
        MergedStatics.create("addressRegion");
        MergedStatics.create("addressLocality");
        MergedStatics.create("streetAddress");
        MergedStatics.create("extendedAddress");
        MergedStatics.create("extendedPostalCode");
        MergedStatics.create("personName");
        MergedStatics.create("personGivenName");
        MergedStatics.create("personFamilyName");
        MergedStatics.create("personMiddleName");
        MergedStatics.create("personMiddleInitial");
        MergedStatics.create("personNamePrefix");
        MergedStatics.create("personNameSuffix");
        PHONE_NUMBER = MergedStatics.create("phoneNumber");
        MergedStatics.create("phoneNumberDevice");
        MergedStatics.create("phoneCountryCode");
        MergedStatics.create("phoneNational");
        MergedStatics.create("gender");
        MergedStatics.create("birthDateFull");
        MergedStatics.create("birthDateDay");
        MergedStatics.create("birthDateMonth");
        MergedStatics.create("birthDateYear");
        MergedStatics.create("smsOTPCode");
    }
}
