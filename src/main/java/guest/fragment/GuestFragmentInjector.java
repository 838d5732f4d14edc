/*
 * Component contract that injects dependencies into a GuestFragment; BaseGuestFragment calls it
 * once.
 */
package guest.fragment;

public interface GuestFragmentInjector {
    void inject(GuestFragment guestFragment);
}
