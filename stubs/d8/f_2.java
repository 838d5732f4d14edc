// Stand-in for the User Messaging Platform's internal request settings under its obfuscated name (d8.f_2): a = tagForUnderAgeOfConsent of the last consent update.
package d8;

public final class f_2 {
    public volatile boolean a;
}
