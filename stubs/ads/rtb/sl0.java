// Stand-in for the User Messaging Platform's internal consent-form component builder under its obfuscated name (ads.rtb.sl0): x = the SDK component (d8.e_2), y = the form content (app.core.q_2).
package ads.rtb;

public final class sl0 {
    public Object x;
    public Object y;
}
