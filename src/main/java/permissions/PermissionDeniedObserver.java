package permissions;

import androidx.lifecycle.Observer;

import error.result.ErrorResult;
import map.MapFragment;

/**
 * Watches the map's location-permission result: a denial (TRUE) is told to the user as an info
 * message; the map still works without the user's position. The kind is kept as the caller
 * passes it.
 */
public final class PermissionDeniedObserver implements Observer<Object> {
    public final MapFragment fragment;
    public final int kind;

    public PermissionDeniedObserver(MapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (Boolean.TRUE.equals(value) && this.fragment.getContext() != null) {
            this.fragment.getViewModel().navigate(new ErrorResult(3,
                    this.fragment.getString(pl.rentarex.elnolia.R.string.need_location_permission), 0));
        }
    }
}
