// Stand-in for Firebase Authentication's AuthResult under its obfuscated name (oa.e_2): e() = getAdditionalUserInfo (K0() = getProviderId), b0() = getUser (L0() = getEmail).
package oa;

import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.FirebaseUser;

public interface e_2 {
    AdditionalUserInfo e();

    FirebaseUser b0();
}
