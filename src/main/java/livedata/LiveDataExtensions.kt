package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Tells the observers again after the value was changed in place (e.g. items added to a list held
 * by the live data).
 */
fun <T> MutableLiveData<T>.notifyObservers() {
    value = value
}
