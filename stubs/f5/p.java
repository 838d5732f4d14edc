// Stand-in for FirebaseUI Auth's view-model base (its operation result as live data), under the obfuscated name the app's merged listener uses (f5.p).
package f5;

import androidx.lifecycle.MutableLiveData;

public class p {
    public final MutableLiveData<Object> f = new MutableLiveData<>();
}
