// Stand-in for Google Maps (com.google.android.gms.maps.Projection): the visible region of the map's camera (Web Mercator, 256-pixel tiles).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Works out positions from a flat Web Mercator projection around the camera target and ignores
 * tilt and bearing, which the real Projection takes into account. Unlike the real class, it has no
 * fromScreenLocation.
 */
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

    /** Where a point of the world lies on the map view, in pixels from its top-left corner. */
    public Point toScreenLocation(LatLng location) {
        double worldPx = 256.0 * density * Math.pow(2.0, camera.zoom);
        double dx = (worldX(location.longitude) - worldX(camera.target.longitude)) * worldPx;
        if (dx > worldPx / 2) {
            dx -= worldPx;
        } else if (dx < -worldPx / 2) {
            dx += worldPx;
        }
        double dy = (worldY(location.latitude) - worldY(camera.target.latitude)) * worldPx;
        return new Point((int) Math.round(widthPx / 2.0 + dx), (int) Math.round(heightPx / 2.0 + dy));
    }

    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double yToLat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
