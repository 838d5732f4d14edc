/*
 * Callbacks for user actions on a shown snap, each receiving that snap.
 */
package app.events3;

import app.model.Snap;

public interface PlaybackListener {

    void onMoreClick(Snap snap);

    void onLikeClick(Snap snap);

    void onShowOnMap(Snap snap);

    void onPhotoDoubleTap(Snap snap);

    void onOwnerClick(Snap snap);

    void onCommentsClick(Snap snap);
}
