package mainscreen;

import app.nav.FragmentAction;
import app.nav.NavAction;
import screen.ScreenType;

/**
 * The main screen to show: the selected menu item and the fragment that opens in it. A deep link
 * (CommentsExtra) is one, handed to SplashActivity as its navigation action.
 */
public class MainScreenState implements NavAction {
    public final ScreenType screen;
    public final FragmentAction fragment;

    public MainScreenState(ScreenType screen, FragmentAction fragment) {
        this.screen = screen;
        this.fragment = fragment;
    }

    /** The main screen as it opens without a restored state (MainViewModel then starts at HOME). */
    public static final class Default extends MainScreenState {
        public Default() {
            super(ScreenType.HOME, null);
        }
    }
}
