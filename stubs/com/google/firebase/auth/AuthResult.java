// Stand-in for Firebase Authentication (com.google.firebase.auth.AuthResult): the user a sign-in produced.
package com.google.firebase.auth;

public interface AuthResult extends oa.e_2 {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();

    @Override
    default AdditionalUserInfo e() {
        return getAdditionalUserInfo();
    }

    @Override
    default FirebaseUser b0() {
        return getUser();
    }
}
