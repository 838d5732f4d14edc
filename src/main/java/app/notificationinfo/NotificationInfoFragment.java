package app.notificationinfo;

import androidx.fragment.app.Fragment;

import app.nav.Navigator;

/**
 * A fragment of the application component (FragmentC.injectNotificationInfoFragment) that no
 * screen opens; it holds the Navigator the component injects.
 */
public class NotificationInfoFragment extends Fragment {
    public Navigator fragmentFactory;
}
