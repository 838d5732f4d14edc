// Stand-in for Google Maps (com.google.android.gms.maps.GoogleMap): keeps the camera, zoom limits, style and markers, and calls the marker and camera listeners. Nothing is drawn: no map tiles can be had here.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    private float minZoom = 2.0f;
    private float maxZoom = 21.0f;
    private MapStyleOptions style;
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return style == null || style.isValid();
    }

    public final void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (maxZoom < minZoom) {
            maxZoom = minZoom;
        }
        clampCamera();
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
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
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
        holder[0] = new Marker(options, () -> markers.remove(holder[0]));
        markers.add(holder[0]);
        return holder[0];
    }

    /** The markers now on the map, in the order they were added. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public final void clear() {
        markers.clear();
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    /** A tap on a marker: the listener decides; true means it consumed the tap. */
    public final boolean clickMarker(Marker marker) {
        return markers.contains(marker) && markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    private void clampCamera() {
        camera = clamp(camera);
    }

    private CameraPosition clamp(CameraPosition position) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        return zoom == position.zoom ? position : new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }
}
