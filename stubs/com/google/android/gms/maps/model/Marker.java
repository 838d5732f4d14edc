// Stand-in for Google Maps (com.google.android.gms.maps.model.Marker): a marker placed on a map.
package com.google.android.gms.maps.model;

/**
 * Position and title stay fixed, while the real Marker changes them with setPosition and setTitle.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private boolean removed;
    private final Runnable onRemove;

    public Marker(MarkerOptions options, Runnable onRemove) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            if (onRemove != null) {
                onRemove.run();
            }
        }
    }
}
