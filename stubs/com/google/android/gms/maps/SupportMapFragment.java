// Stand-in for Google Maps (com.google.android.gms.maps.SupportMapFragment): a fragment with a plain map view; its GoogleMap is made with the view and handed to each getMapAsync callback on the main thread.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Its view is an empty FrameLayout, where the real fragment shows a live map view with tiles.
 */
public class SupportMapFragment extends Fragment {
    private n8.a_2 map;
    /** The lifecycle helper: its created delegate (a) and the callbacks waiting for it (h). */
    public final n8.i_2 p0 = new n8.i_2();

    public SupportMapFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new n8.a_2(view);
        p0.a = new n8.h_2(map);
        // Only a finger lifting is handled, and it is treated as a tap. Every touch is consumed,
        // and none pans or zooms the camera as the real map's gestures do.
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && map != null) {
                ((GoogleMap) map).onTap(event.getX(), event.getY());
                v.performClick();
            }
            return true;
        });
        List<OnMapReadyCallback> callbacks = new ArrayList<>(p0.h);
        p0.h.clear();
        for (OnMapReadyCallback callback : callbacks) {
            deliver(callback);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
        p0.a = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        if (p0.a == null) {
            p0.h.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        try {
            ((n8.h_2) p0.a).b.W4(new n8.g_2(callback));
        } catch (android.os.RemoteException e) {
            throw new p8.e_2(e);
        }
    }
}
