package deeplink;

import mainscreen.MainScreenState;
import screen.ScreenType;

/**
 * The deep link of a new-comment notification, passed as "extra_data" to SplashActivity and on to
 * MainActivity: the profile tab, opened by the given builder (the user's own snaps with their
 * comment counts).
 */
public final class CommentsExtra extends MainScreenState {
    public CommentsExtra(CommentsNotification.Builder builder) {
        super(ScreenType.PROFILE, builder);
    }
}
