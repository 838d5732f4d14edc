/*
 * BaseBindingFragment casts its component to this type and calls inject on first attach.
 */
package app.profile.fragment;

public interface ProfileInjector
{
	void inject( ProfileFragment fragment );
}
