// Stands in for androidx.lifecycle.MutableLiveData under its obfuscated name v_2 (used in very many
// lines, the data-binding classes included); it is the real MutableLiveData, with the obfuscated
// member names called on it.
package androidx.lifecycle;

public class v_2<T> extends MutableLiveData<T> {
  public v_2() {
    super();
  }

  public v_2(T value) {
    super(value);
  }

  // The obfuscated member names the app calls on it: j = setValue, k = postValue, d = getValue.
  public void j(T value) {
    setValue(value);
  }

  public void k(T value) {
    postValue(value);
  }

  public T d() {
    return getValue();
  }

  // e = observe, f = observeForever.
  public void e(LifecycleOwner owner, Observer<? super T> observer) {
    observe(owner, observer);
  }

  public void f(Observer<? super T> observer) {
    observeForever(observer);
  }
}
