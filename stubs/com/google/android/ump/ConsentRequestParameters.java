// Stand-in for Google User Messaging Platform (com.google.android.ump.ConsentRequestParameters): options of a consent-information update.
package com.google.android.ump;

/**
 * Options for a consent-information update; only the under-age tag is kept, as the builder has no
 * debug-settings or app-id setter, unlike UMP's.
 */
public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;

    protected ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public static class Builder {
        boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            this.tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
