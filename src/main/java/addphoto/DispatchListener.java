/*
 * A single callback class whose kind field picks both the behaviour and the type that target is
 * cast to. In onChanged, kind 0 starts the photo crop for AddPhotoDetailsFragment, kind 1 appends
 * a page of items to the BeltaRio adapter, and any other kind reloads the map cluster manager with
 * a new list. In f, kind 1 writes the mapped exception to a v4.b_2 target and every other kind
 * writes it to a p target. The remaining two methods ignore kind and cast target directly, so each
 * caller must pair a kind with the matching target type.
 */
package addphoto;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.AddPhotoDetailsBinding;
import app.beltario.BeltaRioFragment;

import oi.ErrorMessage;

import f5.p;

import hc.c_2;

import ic.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import map.MapFragment;

import pl.rentarex.elnolia.R;

import t.c1_2;
import t.r0_2;

import ui.beltario.BeltaRioAdapter;
import ui.beltario.BeltaRioItem;

public final class DispatchListener implements Observer, r0_2.a_2, x8.e_2, ua.a_2 {
    public final int kind;
    public final Object target;

    public DispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(String str, Bundle bundle) {
        ((sa.a_2) target).b.a(str, bundle);
    }

    public void b(CameraCaptureSession cameraCaptureSession, int i, boolean z) {
        c1_2 captureSession = (c1_2) target;
        // The check of l and the call to f() both happen under the lock on captureSession.a, so no
        // other holder of that lock can change l between them.
        synchronized (captureSession.a) {
            if (captureSession.l == 5) {
                captureSession.f();
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                AddPhotoDetailsFragment addPhotoDetailsFragment = (AddPhotoDetailsFragment) this.target;
                ErrorMessage errorMessage = (ErrorMessage) obj;
                // Runs only for the first true event on this fragment. sizeRequested stops repeat
                // crops, and isCompressing is raised before the crop starts.
                if (!addPhotoDetailsFragment.sizeRequested && z.e_2.a(ErrorMessage.getValue$default(errorMessage, false, 1), Boolean.TRUE)) {
                    addPhotoDetailsFragment.sizeRequested = true;
                    addPhotoDetailsFragment.getViewModel().isCompressing.setValue(true);
                    int integer = addPhotoDetailsFragment.getResources().getInteger(R.integer.snap_max_size_px);
                    // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so both dimensions are capped at
                    // snap_max_size_px. The result goes to a v4.a_2 built on the fragment.
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(integer, Integer.MIN_VALUE);
                    ((AddPhotoDetailsBinding) addPhotoDetailsFragment.getBinding()).cropper.crop(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(integer, Integer.MIN_VALUE), new v4.a_2(addPhotoDetailsFragment));
                    return;
                }
                return;
            case 1:
                BeltaRioFragment beltaRioFragment = (BeltaRioFragment) this.target;
                ErrorMessage errorMessage2 = (ErrorMessage) obj;
                List list = (List) ErrorMessage.getValue$default(errorMessage2, false, 1);
                // A null or empty page leaves the list untouched, and so does a missing adapter.
                if (!(list == null || list.isEmpty())) {
                    BeltaRioAdapter beltaRioAdapter = beltaRioFragment.adapter;
                    if (beltaRioAdapter != null) {
                        int size = beltaRioAdapter.items.size();
                        int startIndex = 0;
                        if (beltaRioAdapter.showAds) {
                            // Find the index of the last ad item, -1 when there is none
                            int lastAdIndex = -1;
                            List<BeltaRioItem> items = beltaRioAdapter.items;
                            ListIterator<BeltaRioItem> iterator = items.listIterator(items.size());
                            while (iterator.hasPrevious()) {
                                if (iterator.previous() instanceof BeltaRioItem.AdItem) {
                                    // After previous() returns an element, nextIndex() is that
                                    // element's index.
                                    lastAdIndex = iterator.nextIndex();
                                    break;
                                }
                            }
                            if (lastAdIndex > -1) {
                                // Example: with adInterval 5, 10 items and the last ad at index 7,
                                // startIndex is 5 - (10 - 7) = 2. A negative result keeps 0, as
                                // does having no ad or having showAds off.
                                int offset = beltaRioAdapter.adInterval - (beltaRioAdapter.items.size() - lastAdIndex);
                                if (offset >= 0) {
                                    startIndex = offset;
                                }
                            }
                        }
                        List<BeltaRioItem> newItems = beltaRioAdapter.buildItems(list, startIndex);
                        beltaRioAdapter.items.addAll(newItems);
                        // The old size is the insert position because the new items were appended
                        // at the end. The cast requires buildItems to return an ArrayList.
                        beltaRioAdapter.notifyItemRangeInserted(size, ((ArrayList) newItems).size());
                        return;
                    }
                    return;
                }
                return;
            default:
                MapFragment mapFragment = (MapFragment) this.target;
                List list2 = (List) obj;
                if (list2 != null) {
                    c_2 events = mapFragment.clusterManager;
                    if (events != null) {
                        d_2 algorithm = events.d;
                        algorithm.h();
                        // Each call on algorithm.y is wrapped in h() and a finally i(), so i()
                        // runs even when the call throws. y.d() runs first, then y.b(list2), then
                        // the cluster manager's d(). A null list skips all three.
                        try {
                            algorithm.y.d();
                        } finally {
                            algorithm.i();
                        }
                    }
                    // clusterManager is read again before each step, and a null manager skips only
                    // that step.
                    c_2 events2 = mapFragment.clusterManager;
                    if (events2 != null) {
                        d_2 algorithm2 = events2.d;
                        algorithm2.h();
                        try {
                            algorithm2.y.b(list2);
                        } finally {
                            algorithm2.i();
                        }
                    }
                    c_2 events3 = mapFragment.clusterManager;
                    if (events3 != null) {
                        events3.d();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void f(Exception exc) {
        // Kind 0 also falls to the default branch, so with kind 0 the target must be a p here.
        switch (kind) {
            case 1:
                ((v4.b_2) this.target).f.setValue(u4.g_2.a(exc));
                return;
            default:
                ((p) this.target).f.setValue(u4.g_2.a(exc));
                return;
        }
    }
}
