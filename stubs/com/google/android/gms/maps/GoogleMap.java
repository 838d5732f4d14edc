// Stand-in for Google Maps (com.google.android.gms.maps.GoogleMap): keeps the camera, zoom limits, style and markers, and calls the marker and camera listeners. No map tiles can be had here: the map view draws only the markers inside its visible region, each a plain pin (content description = the marker's title) that a tap sends to the marker listener.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    private float minZoom = 2.0f;
    private float maxZoom = 21.0f;
    private MapStyleOptions style;
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;

    protected GoogleMap(View view) {
        this.view = view;
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return style == null || style.isValid();
    }

    public final void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        if (minZoom > maxZoom) {
            minZoom = maxZoom;
        }
        clampCamera();
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        camera = clamp(update.move.apply(camera));
        drawMarkers();
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    /** Without frames to animate the camera arrives at once, as moveCamera does. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final Projection getProjection() {
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : 1920;
        float density = view != null ? view.getResources().getDisplayMetrics().density : 1.0f;
        return new Projection(camera, width, height, density);
    }

    public final Marker addMarker(MarkerOptions options) {
        final Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> {
            markers.remove(holder[0]);
            drawMarkers();
        });
        markers.add(holder[0]);
        drawMarkers();
        return holder[0];
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** A tap on the map view at (x, y) pixels: the nearest marker within 24 dp gets the click, as the marker listener decides. */
    final boolean onTap(float x, float y) {
        Projection projection = getProjection();
        float slop = 24f * (view != null ? view.getResources().getDisplayMetrics().density : 1f);
        Marker nearest = null;
        double best = slop * slop;
        for (Marker marker : new ArrayList<>(markers)) {
            android.graphics.Point p = projection.toScreenLocation(marker.getPosition());
            double d = (p.x - x) * (p.x - x) + (p.y - y) * (p.y - y);
            if (d <= best) {
                best = d;
                nearest = marker;
            }
        }
        return nearest != null && markerClickListener != null && markerClickListener.onMarkerClick(nearest);
    }

    /** Shows a pin for each marker inside the visible region, at its place on the map view. */
    private void drawMarkers() {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        group.removeAllViews();
        Projection projection = getProjection();
        com.google.android.gms.maps.model.LatLngBounds visible = projection.getVisibleRegion().latLngBounds;
        int size = Math.round(24f * view.getResources().getDisplayMetrics().density);
        for (final Marker marker : markers) {
            if (!visible.contains(marker.getPosition())) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            View pin = new View(group.getContext());
            pin.setBackground(new ColorDrawable(0xFFE53935));
            pin.setContentDescription(marker.getTitle());
            pin.setOnClickListener(v -> {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.leftMargin = p.x - size / 2;
            params.topMargin = p.y - size;
            group.addView(pin, params);
        }
    }

    private void clampCamera() {
        camera = clamp(camera);
    }

    private CameraPosition clamp(CameraPosition position) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        return zoom == position.zoom ? position : new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }
}
