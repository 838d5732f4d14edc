// Stand-in for the User Messaging Platform's internal consent-form content under its obfuscated name (app.core.q_2): base address (a) and HTML (b).
package app.core;

public final class q_2 {
    public final String a;
    public final String b;

    public q_2(String baseUrl, String html) {
        this.a = baseUrl;
        this.b = html;
    }
}
