// Stand-in for Firebase Authentication (com.google.firebase.auth.AuthResult): the user a sign-in produced.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();
}
