package screen;

/**
 * A main-menu screen: tells the main activity which menu item to mark while it is shown.
 */
public interface ToolbarOwner {
    ScreenType getScreenType();
}
