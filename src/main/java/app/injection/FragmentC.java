/*
 * Declares one fragment's injection component and maps the screens' injector interfaces onto it.
 * Each fragment calls the method its own interface names, which is injectFragment, inject or
 * register. The body here forwards to the abstract injectXxxFragment method for that fragment
 * type. DefaultViewModelFactories.getFragmentFactory casts the fragment's component to this class
 * and calls a() to wrap the fragment's default view-model factory.
 */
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
public abstract class FragmentC implements FragmentComponent, GeneratedComponent,
        ui.addchoose.FragmentInjector, app.ui.FragmentInjector, app.beltario.FragmentInjector,
        settings.FragmentInjector, addphoto.AddPhotoDetailsInjector, app.profile.fragment.ProfileInjector,
        app.profile.ProfileInjector, app.lanreno.SnapFragmentInjector,
        profile.photo.ProfilePhotoPickFragmentInjector, profile.ProfileEditInjector,
        map.MapFragmentListener, guest.fragment.GuestFragmentInjector {
    /**
     * getFragmentFactory calls this only after casting. If the fragment's component is not a
     * FragmentC, that cast throws ClassCastException before this is reached.
     */
    public abstract InternalFactoryFactory a();

    /**
     * There is one abstract injection method per fragment type. NotificationInfoFragment has no
     * forwarder in this class.
     */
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

    // The screens reach their injection through these names.

    @Override
    public void injectFragment(AddChooseFragment fragment) {
        // injectFragment is overloaded for three fragment types. Java chooses the overload from
        // the argument's static type, so a fragment typed only as Fragment would match none of
        // them.
        injectAddChooseFragment(fragment);
    }

    @Override
    public void injectFragment(MyBeltaRioFragment fragment) {
        injectMyBeltaRioFragment(fragment);
    }

    @Override
    public void injectFragment(BeltaRioFragment fragment) {
        injectBeltaRioFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
        // inject is overloaded here for eight fragment types, and each call is matched by the
        // fragment's declared type at compile time.
        injectSettingsFragment(fragment);
    }

    @Override
    public void inject(AddPhotoDetailsFragment fragment) {
        injectAddPhotoDetailsFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
    }

    @Override
    public void inject(MyProfileFragment fragment) {
        injectMyProfileFragment(fragment);
    }

    @Override
    public void inject(LanreNoFragment fragment) {
        injectLanreNoFragment(fragment);
    }

    @Override
    public void inject(ProfilePhotoPickFragment fragment) {
        injectProfilePhotoPickFragment(fragment);
    }

    @Override
    public void inject(ProfileEditFragment fragment) {
        injectProfileEditFragment(fragment);
    }

    @Override
    public void register(MapFragment fragment) {
        // MapFragment's interface calls this register, but the body only injects the fragment and
        // registers nothing else.
        injectMapFragment(fragment);
    }

    @Override
    public void inject(GuestFragment fragment) {
        injectGuestFragment(fragment);
    }
}
