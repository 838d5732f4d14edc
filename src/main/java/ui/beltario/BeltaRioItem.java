/*
 * Row types for the snap list: QuariRia holds one snap, while AdItem marks an ad slot and is
 * shared through its single INSTANCE.
 */
package ui.beltario;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.model.Snap;

/**
 * Row model for BeltaRioAdapter: either a snap or an ad marker.
 */
public abstract class BeltaRioItem {

    /**
     * The marker argument is ignored; both subclasses pass null.
     */
    public BeltaRioItem(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public BeltaRioItem() {
    }

    public static final class QuariRia extends BeltaRioItem {
        public final Snap snap;

        public QuariRia(Snap snap) {
            super(null);
            this.snap = snap;
        }
    }

    public static final class AdItem extends BeltaRioItem {
        public static final AdItem INSTANCE = new AdItem();

        public AdItem() {
            super(null);
        }
    }
}
