package v9;

import androidx.lifecycle.MutableLiveData;

/**
 * Live-data helper: e(liveData) tells the observers again after the held list was changed in
 * place (the value is set to itself).
 */
public final class e_2 {
    private e_2() {
    }

    public static <T> void e(MutableLiveData<T> liveData) {
        liveData.setValue(liveData.getValue());
    }
}
