/*
 * Keeps a messaging token and a sent flag in two SharedPreferences keys. The token reads null and
 * the flag reads false until they are set. Each setter writes only its own key through apply, so
 * storing a new token leaves the sent flag as it was.
 */
package app.snap;

import android.content.SharedPreferences;

public final class MessagingTokenPreferences implements MessagingTokenStore {

    @Override
    public String getMessagingToken() {
        return this.preferences.getString("messaging_token", (String) null);
    }

    @Override
    public void setMessagingToken(String token) {
        this.preferences.edit().putString("messaging_token", token).apply();
    }

    @Override
    public boolean isMessagingTokenSent() {
        return this.preferences.getBoolean("messaging_token_sent", false);
    }

    @Override
    public void setMessagingTokenSent(boolean isSent) {
        this.preferences.edit().putBoolean("messaging_token_sent", isSent).apply();
    }

    public final SharedPreferences preferences;

    public MessagingTokenPreferences(SharedPreferences sharedPreferences) {
        z.e_2.l(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
