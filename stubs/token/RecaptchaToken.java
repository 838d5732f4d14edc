// Stand-in for Firebase Auth's reCAPTCHA token, under the name the app's merged token handler uses (token.RecaptchaToken).
package token;

public final class RecaptchaToken {
    public final String value;

    public RecaptchaToken(String value) {
        this.value = value;
    }
}
