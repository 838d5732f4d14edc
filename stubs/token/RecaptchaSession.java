// Stand-in for Firebase Auth's reCAPTCHA session (the token and the callbacks waiting for it), under the name the app's merged token handler uses (token.RecaptchaSession).
package token;

import java.util.ArrayList;
import java.util.List;

public final class RecaptchaSession {
    public RecaptchaToken token;
    public final List<TokenCallback> callbacks = new ArrayList<>();
    public Object pending;
}
