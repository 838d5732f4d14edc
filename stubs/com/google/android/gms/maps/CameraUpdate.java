// Stand-in for Google Maps (com.google.android.gms.maps.CameraUpdate): a camera move, applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
