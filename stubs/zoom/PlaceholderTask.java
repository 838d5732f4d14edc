// Stand-in for the ZoomHelper library (pinch-to-zoom): shows the placeholder once the delay has passed, if the zoom is still on.
package zoom;

public class PlaceholderTask implements Runnable {
    private final ZoomHelper zoomHelper;

    public PlaceholderTask(ZoomHelper zoomHelper) {
        this.zoomHelper = zoomHelper;
    }

    @Override
    public void run() {
        PlaceholderView placeholder = zoomHelper.placeholderView;
        if (placeholder != null && zoomHelper.isStarted && !zoomHelper.isDismissing) {
            placeholder.setVisibility(android.view.View.VISIBLE);
        }
    }
}
