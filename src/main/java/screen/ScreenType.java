package screen;

/**
 * The four screens of the main menu. MainViewModel.navigateTo switches on the ordinal: 1 map,
 * 2 home feed, 3 add photo, 4 profile; NONE keeps ordinal 0, which opens nothing.
 */
public enum ScreenType {
    NONE,
    MAP,
    HOME,
    ADD,
    PROFILE
}
