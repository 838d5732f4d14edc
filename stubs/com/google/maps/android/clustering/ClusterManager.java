// Stand-in for Maps SDK utility library (com.google.maps.android.clustering.ClusterManager): keeps the items, groups them by screen distance at the camera's zoom, has the renderer show the groups, and sends marker taps to the cluster and item listeners.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    /** Info windows are not shown by this stand-in; these listeners are only held by the renderer. */
    public interface OnClusterInfoWindowClickListener<T extends ClusterItem> {
        void onClusterInfoWindowClick(Cluster<T> cluster);
    }

    public interface OnClusterInfoWindowLongClickListener<T extends ClusterItem> {
        void onClusterInfoWindowLongClick(Cluster<T> cluster);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    public interface OnClusterItemInfoWindowLongClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowLongClick(T item);
    }

    /** Markers of one kind placed for this manager; a() removes them all from the map. */
    public static final class Markers {
        private final List<Marker> markers = new ArrayList<>();

        public void add(Marker marker) {
            markers.add(marker);
        }

        public void remove(Marker marker) {
            markers.remove(marker);
        }

        public void a() {
            for (Marker marker : new ArrayList<>(markers)) {
                marker.remove();
            }
            markers.clear();
        }
    }

    /** Items closer than this many pixels (at 1x density) at the current zoom share a cluster. */
    private static final double GRID_PX = 100.0;

    private final GoogleMap map;
    /** The clustering algorithm with its lock (obfuscated field d); it holds the items. */
    public final ic.d_2<T> d = new ic.d_2<>();
    /** The renderer (obfuscated field e). */
    public jc.b_2<T> e;
    /** The cluster and item click listeners (obfuscated fields k and j), handed to each renderer. */
    public OnClusterClickListener<T> k;
    public OnClusterItemClickListener<T> j;
    /** Markers of single items (b) and of clusters (c). */
    public final Markers b = new Markers();
    public final Markers c = new Markers();
    private float lastZoom = -1f;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.e = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        e.f(null);
        e.b(null);
        c.a();
        b.a();
        e.h();
        e = renderer;
        renderer.g();
        e.f(k);
        e.b(j);
        d();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        k = listener;
        e.f(listener);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        j = listener;
        e.b(listener);
    }

    /** cluster() under its obfuscated name. */
    public void d() {
        cluster();
    }

    public void clearItems() {
        d.h();
        try {
            d.y.d();
        } finally {
            d.i();
        }
    }

    public boolean addItems(Collection<T> newItems) {
        d.h();
        try {
            return d.y.b(newItems);
        } finally {
            d.i();
        }
    }

    /** Groups the items on a pixel grid at the camera's zoom and hands the groups to the renderer. */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        lastZoom = zoom;
        double worldPx = 256.0 * Math.pow(2.0, Math.floor(zoom));
        Map<Long, List<T>> cells = new LinkedHashMap<>();
        List<T> snapshot = d.snapshot();
        for (T item : snapshot) {
            LatLng p = item.getPosition();
            double x = (p.longitude + 180.0) / 360.0 * worldPx;
            double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, p.latitude))));
            double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldPx;
            long key = ((long) Math.floor(x / GRID_PX) << 32) ^ (long) Math.floor(y / GRID_PX);
            cells.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }
        List<Cluster<T>> clusters = new ArrayList<>();
        for (List<T> cell : cells.values()) {
            clusters.add(new StaticCluster<>(cell));
        }
        e.onClustersChanged(Collections.unmodifiableSet(new java.util.LinkedHashSet<>(clusters)));
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != lastZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return e.onMarkerClick(marker);
    }

    /** A group of items at their mean position. */
    static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> items;
        private final LatLng position;

        StaticCluster(List<T> items) {
            this.items = Collections.unmodifiableList(new ArrayList<>(items));
            double lat = 0;
            double lng = 0;
            for (T item : items) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            this.position = new LatLng(lat / items.size(), lng / items.size());
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }

}
