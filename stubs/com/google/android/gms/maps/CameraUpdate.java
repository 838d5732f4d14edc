// Stand-in for Google Maps (com.google.android.gms.maps.CameraUpdate): a camera move, applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdate {
    public interface Move {
        CameraPosition apply(CameraPosition current);
    }

    final Move move;

    protected CameraUpdate(Move move) {
        this.move = move;
    }
}
