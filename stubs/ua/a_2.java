// Stand-in for Firebase Analytics' connector event listener, under the obfuscated name the app's merged classes implement (ua.a_2).
package ua;

import android.os.Bundle;

public interface a_2 {
    void a(String name, Bundle params);
}
