/*
 * HiltBaseFragment casts its generated component to this interface and calls register once with
 * the fragment.
 */
package map;

public interface MapFragmentListener {
    void register(MapFragment fragment);
}
