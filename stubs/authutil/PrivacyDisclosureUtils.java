// Stand-in for FirebaseUI's PrivacyDisclosureUtils (authutil.PrivacyDisclosureUtils.setupTermsText): fills the text view with the given text, the terms and privacy-policy names linked to their addresses; -1 leaves the view empty.
package authutil;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import authui.FlowParameters;
import pl.rentarex.elnolia.R;

public final class PrivacyDisclosureUtils {
    private PrivacyDisclosureUtils() {
    }

    /**
     * buttonTextId is unused here; FirebaseUI inserts the button label as the first argument.
     */
    public static void setupTermsText(Context context, FlowParameters parameters, int buttonTextId, int textId, TextView textView) {
        if (textId == -1) {
            textView.setText(null);
            return;
        }
        String terms = context.getString(R.string.fui_terms_of_service);
        String privacy = context.getString(R.string.fui_privacy_policy);
        // FirebaseUI shows this text only when both addresses are set.
        String text = context.getString(textId, terms, privacy);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        link(builder, text, terms, parameters.termsOfServiceUrl);
        link(builder, text, privacy, parameters.privacyPolicyUrl);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(SpannableStringBuilder builder, String text, String name, String url) {
        int start = text.indexOf(name);
        if (start >= 0 && url != null) {
            builder.setSpan(new URLSpan(url), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
