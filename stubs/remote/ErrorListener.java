// Stand-in for Firebase Auth's reCAPTCHA failure listener, under the name the app's merged token handler implements (remote.ErrorListener).
package remote;

public interface ErrorListener {
    void onError(Exception e);
}
