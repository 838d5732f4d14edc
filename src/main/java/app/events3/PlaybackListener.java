package app.events3;

import app.model.Snap;

/**
 * Per-snap callbacks; each receives the affected snap.
 */
public interface PlaybackListener {

    void onAdded(Snap snap);

    void onChanged(Snap snap);

    void onShowOnMap(Snap removedSnap);

    void onSelected(Snap snap);

    void onDeselected(Snap snap);

    void onUpdated(Snap snap);
}
