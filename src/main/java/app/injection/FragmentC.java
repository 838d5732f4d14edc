package app.injection;

import addphoto.AddPhotoDetailsFragment;
import app.beltario.BeltaRioFragment;
import app.lanreno.LanreNoFragment;
import app.notificationinfo.NotificationInfoFragment;
import app.profile.MyProfileFragment;
import app.profile.fragment.ProfileFragment;
import app.ui.MyBeltaRioFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import guest.fragment.GuestFragment;
import map.MapFragment;
import profile.ProfileEditFragment;
import profile.photo.ProfilePhotoPickFragment;
import settings.SettingsFragment;
import ui.addchoose.AddChooseFragment;

/**
 * The component of one fragment (Hilt's generated FragmentC).
 */
public abstract class FragmentC implements FragmentComponent, GeneratedComponent {
    public abstract InternalFactoryFactory a();

    public abstract void injectNotificationInfoFragment(NotificationInfoFragment fragment);

    public abstract void injectProfileEditFragment(ProfileEditFragment fragment);

    public abstract void injectMyProfileFragment(MyProfileFragment fragment);

    public abstract void injectAddPhotoDetailsFragment(AddPhotoDetailsFragment fragment);

    public abstract void injectProfileFragment(ProfileFragment fragment);

    public abstract void injectBeltaRioFragment(BeltaRioFragment fragment);

    public abstract void injectMyBeltaRioFragment(MyBeltaRioFragment fragment);

    public abstract void injectLanreNoFragment(LanreNoFragment fragment);

    public abstract void injectProfilePhotoPickFragment(ProfilePhotoPickFragment fragment);

    public abstract void injectMapFragment(MapFragment fragment);

    public abstract void injectAddChooseFragment(AddChooseFragment fragment);

    public abstract void injectGuestFragment(GuestFragment fragment);

    public abstract void injectSettingsFragment(SettingsFragment fragment);
}
