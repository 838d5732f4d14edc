package mainscreen;

import java.io.Serializable;

import app.nav.FragmentAction;
import screen.ScreenType;

/**
 * The main screen to show: the selected menu item and the fragment that opens in it.
 */
public class MainScreenState implements Serializable {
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
