// Stand-in for Firebase Auth's reCAPTCHA call holder (the task a reCAPTCHA request completes), under the name the app's merged token handler uses (tasks.CallbackHolder).
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import recaptcha.RecaptchaResult;

public final class CallbackHolder {
    public final TaskCompletionSource<RecaptchaResult> task = new TaskCompletionSource<>();
}
