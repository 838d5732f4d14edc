package deeplink;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import app.profile.MyProfileFragment;

/**
 * What a tap on a new-comment notification opens.
 */
public final class CommentsNotification {
    private CommentsNotification() {
    }

    /** Opens the user's own profile, whose list of own snaps shows the new comments. */
    public static final class Builder extends FragmentAction {
        public Builder() {
            super(false);
        }

        @Override
        public Fragment createFragment() {
            return new MyProfileFragment();
        }
    }
}
