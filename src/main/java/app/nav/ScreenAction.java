package app.nav;

/**
 * Removes the fragment that posts it from its activity (Navigator.navigateFragment).
 */
public class ScreenAction implements NavAction {
}
