package screen;

/**
 * The four screens of the main menu, in the menu's order.
 */
public enum ScreenType {
    HOME,
    MAP,
    ADD,
    PROFILE
}
