// Stand-in for Google User Messaging Platform's ConsentRequestParameters under its obfuscated name (ia.c_2); its Builder is a_2 (field a = tagForUnderAgeOfConsent).
package ia;

import com.google.android.ump.ConsentRequestParameters;

public class c_2 extends ConsentRequestParameters {
    public c_2(a_2 builder) {
        super(builder.a);
    }

    public static class a_2 {
        public boolean a;
    }
}
