/*
 * Reacts to LiveData events for either the snap list screen or the map screen, chosen by kind. For
 * the list, a TRUE payload refreshes the adapter from the view model's snaps. It then scrolls the
 * recycler view to the snap the view model wants shown. For the map, a payload pair of coordinates
 * and zoom animates the map camera.
 */
package app.beltario;

import androidx.lifecycle.Observer;

import app.binding.BeltaRioBinding;
import app.model.Snap;

import app.ui3.BaseBindingFragment;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import map.MapFragment;

import oi.ErrorMessage;

import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

import ui.beltario.BeltaRioAdapter;
import ui.beltario.BeltaRioItem;

/**
 * One observer serves two screens. Kind 0 expects a BeltaRioFragment target and any other kind
 * expects a MapFragment, so a mismatched target fails the cast.
 */
public final class BeltaRioStateObserver implements Observer {
    /**
     * Selects the branch taken in onChanged. It is fixed at construction, so an observer serves
     * one screen for its whole life.
     */
    public final int kind;
    public final Object target;

    public BeltaRioStateObserver(BaseBindingFragment fragment, int kind) {
        this.kind = kind;
        target = fragment;
    }

    // region Override methods

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    BeltaRioFragment fragment = (BeltaRioFragment) target;
                    ErrorMessage event = (ErrorMessage) o;
                    // Only a payload equal to TRUE triggers the refresh; null or FALSE leaves the
                    // list untouched.
                    if (Objects.equals((Boolean) ErrorMessage.getContentIfNotHandled(event, false, 1), Boolean.TRUE)) {
                        BeltaRioAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.setSnaps(fragment.getViewModel().snaps);
                        }
                        BeltaRioAdapter currentAdapter = fragment.adapter;
                        int position;
                        // The labelled block yields the index of the matching item, or -1 when
                        // there is no adapter or no match. Breaking out of it skips the assignment
                        // of -1.
                        found: {
                            if (currentAdapter != null) {
                                BeltaRioViewModel model = fragment.getViewModel();
                                // The snap to scroll to is only handed out once
                                Snap snap;
                                // Taking the snap marks it handled even when no item matches, so
                                // every later event searches with a null id.
                                if (model.snapToShowHandled) {
                                    snap = null;
                                } else {
                                    model.snapToShowHandled = true;
                                    snap = model.snapToShow;
                                }
                                position = 0;
                                // Counts every item, not just snap rows, so the index matches
                                // adapter positions. Example: for items header, snap A, snap B
                                // with snapToShow B, the loop breaks at position 2 and the list
                                // scrolls there.
                                for (BeltaRioItem item : currentAdapter.items) {
                                    if (item instanceof BeltaRioItem.QuariRia
                                            && Objects.equals(((BeltaRioItem.QuariRia) item).snap.id,
                                                    snap == null ? null : snap.id)) {
                                        break found;
                                    }
                                    position++;
                                }
                            }
                            position = -1;
                        }
                        if (position > -1) {
                            ((BeltaRioBinding) fragment.getBinding()).recyclerView.scrollToPosition(position);
                        }
                    }
                    return;
                }
            default:
                {
                    MapFragment fragment = (MapFragment) target;
                    ErrorMessage event = (ErrorMessage) o;
                    kotlin.Pair location = (kotlin.Pair) ErrorMessage.getContentIfNotHandled(event, false, 1);
                    if (location != null) {
                        com.google.android.gms.maps.GoogleMap map = fragment.googleMap;
                        if (map != null) {
                            // The pair's second element may be any Number; it is narrowed to float
                            // for the zoom level.
                            map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom((LatLng) location.getFirst(), ((Number) location.getSecond()).floatValue()));
                        }
                    }
                    return;
                }
        }
    }

    // endregion
}
