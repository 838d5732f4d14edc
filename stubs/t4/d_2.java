// Stand-in for FirebaseUI Auth's AuthUI constants, under the obfuscated name the app's merged callback uses (t4.d_2): the social providers, which need a token.
package t4;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    public static final Set<String> e = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com")));

    private d_2() {
    }
}
