package unnamed;

public final class AutofillHints {
    public static final AutofillHint EMAIL_ADDRESS;
    /**
     * This runs before the static block, so the hint fields are still null while INSTANCE is
     * built.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint PASSWORD;
    public static final AutofillHint PHONE_NUMBER;

    static {
        // Every create call runs in this order during class initialization. Only the password,
        // email and phone number hints are kept in fields. The other results are dropped.
        ListFactory2.create("username");
        PASSWORD = ListFactory2.create("password");
        EMAIL_ADDRESS = ListFactory2.create("emailAddress");
        ListFactory2.create("newUsername");
        ListFactory2.create("newPassword");
        ListFactory2.create("postalAddress");
        ListFactory2.create("postalCode");
        ListFactory2.create("creditCardNumber");
        ListFactory2.create("creditCardSecurityCode");
        ListFactory2.create("creditCardExpirationDate");
        ListFactory2.create("creditCardExpirationMonth");
        ListFactory2.create("creditCardExpirationYear");
        ListFactory2.create("creditCardExpirationDay");
        ListFactory2.create("addressCountry");
        ListFactory2.create("addressRegion");
        ListFactory2.create("addressLocality");
        ListFactory2.create("streetAddress");
        ListFactory2.create("extendedAddress");
        ListFactory2.create("extendedPostalCode");
        ListFactory2.create("personName");
        ListFactory2.create("personGivenName");
        ListFactory2.create("personFamilyName");
        ListFactory2.create("personMiddleName");
        ListFactory2.create("personMiddleInitial");
        ListFactory2.create("personNamePrefix");
        ListFactory2.create("personNameSuffix");
        PHONE_NUMBER = ListFactory2.create("phoneNumber");
        ListFactory2.create("phoneNumberDevice");
        ListFactory2.create("phoneCountryCode");
        ListFactory2.create("phoneNational");
        ListFactory2.create("gender");
        ListFactory2.create("birthDateFull");
        ListFactory2.create("birthDateDay");
        ListFactory2.create("birthDateMonth");
        ListFactory2.create("birthDateYear");
        ListFactory2.create("smsOTPCode");
    }
}
