package livedata;

import androidx.lifecycle.MutableLiveData;

/** Re-emits a LiveData's current value (a list changed in place) so its observers redraw. */
public final class ListRefresher {
    private ListRefresher() {
    }

    public static <T> void refresh(MutableLiveData<T> liveData) {
        liveData.setValue(liveData.getValue());
    }
}
