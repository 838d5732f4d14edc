// Stand-in for Firebase Auth's reCAPTCHA result (token and action; both null when the call goes on without app verification), under the name the app's merged token handler uses.
package recaptcha;

public final class RecaptchaResult {
    public final String token;
    public final String action;

    public RecaptchaResult(String token, String action) {
        this.token = token;
        this.action = action;
    }
}
