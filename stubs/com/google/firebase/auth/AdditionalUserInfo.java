// Stand-in for Firebase Authentication (com.google.firebase.auth.AdditionalUserInfo): which provider a sign-in went through.
package com.google.firebase.auth;

public interface AdditionalUserInfo {
    String getProviderId();

    /** getProviderId under its obfuscated name. */
    default String K0() {
        return getProviderId();
    }
}
