/*
 * Creates the fragment for a snap: tabIndex 0 gives a LanreNoFragment and any other value a
 * MapFragment, each receiving the snap under "extra_data". The one-argument constructor selects
 * tab 0 and passes true to the superclass. The other two constructors select tab 1 and pass the
 * flag through.
 */
package app.snap.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.lanreno.LanreNoFragment;
import app.model.Snap;
import app.nav.FragmentAction;

import map.MapFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SnapPagerAdapter extends FragmentAction {

    // 0 - fragment edycji, inna wartosc - fragment mapy
    public int tabIndex = 0;

    public final Snap snap;

    /**
     * Konstruktor
     * @param snap SnapModel
     */
    public SnapPagerAdapter(Snap snap) {
        super(true);
        // Only this constructor rejects a null snap before storing it.
        Intrinsics.checkNotNullParameter(snap, "snap");
        this.snap = snap;
    }

    @Override
    public Fragment createFragment() {
        // tabIndex is read at each call, so changing the public field changes which fragment the
        // next call creates.
        switch (tabIndex) {
            case 0:
                    LanreNoFragment snapEditFragment = new LanreNoFragment();

                    Bundle editBundle = new Bundle();
                    editBundle.putParcelable("extra_data", snap);
                    snapEditFragment.setArguments(editBundle);

                    return snapEditFragment;

            default:

                MapFragment mapFragment = new MapFragment();

                Bundle mapBundle = new Bundle();
                mapBundle.putParcelable("extra_data", snap);
                mapFragment.setArguments(mapBundle);

                return mapFragment;
        }
    }

    public SnapPagerAdapter(Snap snap, boolean flag) {
        super(flag);
        this.tabIndex = 1;
        this.snap = snap;
    }

    /**
     * For example, a defaultsMask of 3 has the 2 bit set, so flag becomes false; a mask of 1 keeps
     * the given flag.
     */
    public SnapPagerAdapter(Snap snap, boolean flag, int defaultsMask) {
        // The snap argument is stored as given. When bit 2 of defaultsMask is set,
        // flag is forced to false.
        this(snap, (defaultsMask & 2) != 0 ? false : flag);
        // The delegated constructor already sets tab 1, so the map fragment is chosen either way.
        this.tabIndex = 1;
    }
}
