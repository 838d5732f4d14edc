// Stand-in for Google Maps (com.google.android.gms.maps.Projection): the visible region of the map's camera (Web Mercator, 256-pixel tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int widthPx;
    private final int heightPx;
    private final float density;

    Projection(CameraPosition camera, int widthPx, int heightPx, float density) {
        this.camera = camera;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.density = density;
    }

    public VisibleRegion getVisibleRegion() {
        double worldPx = 256.0 * density * Math.pow(2.0, camera.zoom);
        double centerX = (camera.target.longitude + 180.0) / 360.0 * worldPx;
        double sin = Math.sin(Math.toRadians(camera.target.latitude));
        double centerY = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldPx;
        double halfW = widthPx / 2.0;
        double halfH = heightPx / 2.0;
        double west;
        double east;
        if (widthPx >= worldPx) {
            west = -180.0;
            east = 180.0;
        } else {
            west = (centerX - halfW) / worldPx * 360.0 - 180.0;
            east = (centerX + halfW) / worldPx * 360.0 - 180.0;
        }
        double north = yToLat(Math.max(0.0, centerY - halfH) / worldPx);
        double south = yToLat(Math.min(worldPx, centerY + halfH) / worldPx);
        return new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }

    private static double yToLat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
