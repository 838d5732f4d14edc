// Stand-in for Firebase Auth's reCAPTCHA token callback, under the name the app's merged token handler uses (token.TokenCallback).
package token;

public interface TokenCallback {
    void onToken(RecaptchaToken token);
}
