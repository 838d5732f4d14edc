package comments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.comments.route.CommentsRoute;
import app.nav.FragmentAction;
import app.profile.fragment.ProfileFragment;

/**
 * Opens the profile of a snap's owner; the route travels in the fragment's "extra_data" argument
 * as the ProfileExtra that the profile screen reads.
 */
public final class CommentsDestination extends FragmentAction {
    public final CommentsRoute route;

    public CommentsDestination(CommentsRoute route) {
        super(true);
        this.route = route;
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = new ProfileFragment();
        Bundle arguments = new Bundle();
        // The profile screen reads its arguments as a ProfileExtra.
        arguments.putParcelable("extra_data", new nh.ProfileExtra(route.profileId, route.name, route.pictureUrl));
        fragment.setArguments(arguments);
        return fragment;
    }
}
