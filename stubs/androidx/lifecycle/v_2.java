// Stands in for androidx.lifecycle.MutableLiveData under its obfuscated name v_2 (used in very many
// lines, the data-binding classes included); it is the real MutableLiveData.
package androidx.lifecycle;

public class v_2<T> extends MutableLiveData<T> {
  public v_2() {
    super();
  }

  public v_2(T value) {
    super(value);
  }
}
