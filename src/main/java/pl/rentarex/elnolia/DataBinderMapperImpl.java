/*
 * Maps Android layout resource ids to generated data-binding classes for this app. A static
 * SparseIntArray turns each of 34 layout ids into a positive index from 1 to 34. The single-view
 * getDataBinder looks up that index, checks the view's tag against the one string expected for
 * that layout, and constructs the matching binding from the given component and view. Layouts
 * missing from the table give null, and collectDependencies returns one further mapper from the
 * data-binding library. The array-of-views overload never builds a binding: it either returns null
 * or throws.
 */
package pl.rentarex.elnolia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityPersonalDataBinding;
import app.binding.AddChooseBindingImpl;
import app.binding.AddPhotoDetailsBinding2;
import app.binding.AppUpdateBindingImpl;
import app.binding.BlockedContentBindingImpl;
import app.binding.BlockedItemBinding;
import app.binding.BlockedUserItemBinding;
import app.binding.CameraBinding2;
import app.binding.CommentItemBinding;
import app.binding.CommentsBinding;
import app.binding.ConsentBinding;
import app.binding.LanreNoBinding2;
import app.binding.FragmentMyProfileBinding;
import app.binding.FragmentMyBeltaRioBinding;
import app.binding.FragmentProfileBinding;
import app.binding.GuestBinding;
import app.binding.HomeBinding;
import app.binding.LoginBinding;
import app.binding.MainBindingImpl;
import app.binding.MapBinding;
import app.binding.MaintenanceBindingImpl;
import app.binding.ProfileEditBinding;
import app.binding.ProfilePhotoPickBinding;
import app.binding.RateMeBindingImpl;
import app.binding.ReportCommentBinding;
import app.binding.ReportSnapBinding;
import app.binding.ReportUserBinding;
import app.binding.SettingsBinding;
import app.binding.BeltaRioBindingImpl;
import app.binding.SplashBinding;
import app.binding.ThankYouBinding;
import app.binding.UnverifiedBindingImpl;
import app.binding.VerifyEmailViewBinding;
import app.binding.WebViewBindingImpl;

import util.StringConcat;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state: all lookup data lives in the static table built once when the class
 * is initialised, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Key is a layout resource id and value is the index used by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as an unknown
     * layout. Adding a layout needs both a put here and a matching switch case with the same
     * index.
     */
    public static final SparseIntArray layoutIdLookup;

    static {
        // Initial capacity 34 equals the number of puts below, so the array does not need to grow
        // while the static block runs.
        SparseIntArray sparseIntArray = new SparseIntArray(34);
        layoutIdLookup = sparseIntArray;
        // The first put goes through the local variable and the rest through the field. Both name
        // the same array, assigned on the line above.
        sparseIntArray.put(R.layout.activity_app_update, 1);
        // Indexes follow the alphabetical order of the layout names. The values only have to be
        // positive, distinct and equal to their switch cases.
        layoutIdLookup.put(R.layout.activity_blocked_content, 2);
        layoutIdLookup.put(R.layout.activity_camera, 3);
        layoutIdLookup.put(R.layout.activity_comments, 4);
        layoutIdLookup.put(R.layout.activity_consent, 5);
        layoutIdLookup.put(R.layout.activity_login, 6);
        layoutIdLookup.put(R.layout.activity_main, 7);
        layoutIdLookup.put(R.layout.activity_maintenance, 8);
        layoutIdLookup.put(R.layout.activity_personal_data, 9);
        layoutIdLookup.put(R.layout.activity_report_comment, 10);
        layoutIdLookup.put(R.layout.activity_report_snap, 11);
        layoutIdLookup.put(R.layout.activity_report_user, 12);
        layoutIdLookup.put(R.layout.activity_splash, 13);
        layoutIdLookup.put(R.layout.activity_web, 14);
        layoutIdLookup.put(R.layout.fragment_add_choose, 15);
        layoutIdLookup.put(R.layout.fragment_add_photo_details, 16);
        layoutIdLookup.put(R.layout.fragment_edit_snap, 17);
        layoutIdLookup.put(R.layout.fragment_guest, 18);
        layoutIdLookup.put(R.layout.fragment_home, 19);
        layoutIdLookup.put(R.layout.fragment_map, 20);
        layoutIdLookup.put(R.layout.fragment_my_profile, 21);
        layoutIdLookup.put(R.layout.fragment_my_snap_list, 22);
        layoutIdLookup.put(R.layout.fragment_profile, 23);
        layoutIdLookup.put(R.layout.fragment_profile_edit, 24);
        layoutIdLookup.put(R.layout.fragment_profile_photo_pick, 25);
        layoutIdLookup.put(R.layout.fragment_settings, 26);
        layoutIdLookup.put(R.layout.fragment_snap_list, 27);
        layoutIdLookup.put(R.layout.fragment_unverified, 28);
        // Indexes 29 to 34 cover layouts that are neither activity_ nor fragment_ files: the
        // rate-me and thank-you views, the three blocked-item rows and the email verification
        // view.
        layoutIdLookup.put(R.layout.rate_me_view, 29);
        layoutIdLookup.put(R.layout.recycler_blocked_comments_row, 30);
        layoutIdLookup.put(R.layout.recycler_blocked_snaps_row, 31);
        layoutIdLookup.put(R.layout.recycler_blocked_users_row, 32);
        layoutIdLookup.put(R.layout.thank_you_view, 33);
        layoutIdLookup.put(R.layout.verify_email_view, 34);
    }

    /**
     * Returns a new list holding exactly one mapper, the library's base-adapters
     * DataBinderMapperImpl. A fresh instance of it is created on each call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The raw ArrayList gets capacity 1 because exactly one element is added.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Resolves the binding for one root view. It returns null for a layout id not in the table and
     * throws for a known layout whose view has no tag or a tag other than the expected string.
     * Otherwise it returns a new binding built from the given component and view.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here, not an exception. That skips all tag checks and leads
        // straight to the null return at the end.
        int bindingId = layoutIdLookup.get(layoutId);
        // Every value stored in the table is between 1 and 34, so a positive result always matches
        // one of the switch cases below.
        if (bindingId > 0) {
            // The tag is read only once the layout is known, so an untagged view is rejected only
            // for layouts in the table.
            Object tag = view.getTag();
            if (tag != null) {
                // Each case compares its literal string with the tag using String.equals. A tag
                // that is not a String, or a different layout's string, never matches and goes to
                // that case's throw. For example, layoutId for activity_login gives 6; a tag
                // "layout/activity_login_0" returns a LoginBinding, while "layout/activity_main_0"
                // throws an IllegalArgumentException naming activity_login.
                switch (bindingId) {
                    case 1:
                        // The expected tag is "layout/" plus the layout name plus "_0". Every case
                        // below checks the same pattern with its own layout name.
                        if ("layout/activity_app_update_0".equals(tag)) {
                            return new AppUpdateBindingImpl(component, view);
                        }
                        // Every case ends in a throw like this one when the tag does not match.
                        // The message names the layout and appends the tag that was received, so a
                        // mismatch can be traced to the view.
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_app_update is invalid. Received: ", tag));
                    case 2:
                        if ("layout/activity_blocked_content_0".equals(tag)) {
                            return new BlockedContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_blocked_content is invalid. Received: ", tag));
                    case 3:
                        if ("layout/activity_camera_0".equals(tag)) {
                            return new CameraBinding2(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_camera is invalid. Received: ", tag));
                    case 4:
                        if ("layout/activity_comments_0".equals(tag)) {
                            return new CommentsBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_comments is invalid. Received: ", tag));
                    case 5:
                        if ("layout/activity_consent_0".equals(tag)) {
                            return new ConsentBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_consent is invalid. Received: ", tag));
                    case 6:
                        if ("layout/activity_login_0".equals(tag)) {
                            return new LoginBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_login is invalid. Received: ", tag));
                    case 7:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
                    case 8:
                        if ("layout/activity_maintenance_0".equals(tag)) {
                            return new MaintenanceBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_maintenance is invalid. Received: ", tag));
                    case 9:
                        if ("layout/activity_personal_data_0".equals(tag)) {
                            // The binding class is picked only by the case index, not by the
                            // layout name. Case 9 builds ActivityPersonalDataBinding for the
                            // activity_personal_data layout.
                            return new ActivityPersonalDataBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_personal_data is invalid. Received: ", tag));
                    case 10:
                        if ("layout/activity_report_comment_0".equals(tag)) {
                            return new ReportCommentBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_report_comment is invalid. Received: ", tag));
                    case 11:
                        if ("layout/activity_report_snap_0".equals(tag)) {
                            return new ReportSnapBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_report_snap is invalid. Received: ", tag));
                    case 12:
                        if ("layout/activity_report_user_0".equals(tag)) {
                            return new ReportUserBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_report_user is invalid. Received: ", tag));
                    case 13:
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new SplashBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash is invalid. Received: ", tag));
                    case 14:
                        if ("layout/activity_web_0".equals(tag)) {
                            return new WebViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for activity_web is invalid. Received: ", tag));
                    case 15:
                        if ("layout/fragment_add_choose_0".equals(tag)) {
                            return new AddChooseBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_add_choose is invalid. Received: ", tag));
                    case 16:
                        if ("layout/fragment_add_photo_details_0".equals(tag)) {
                            return new AddPhotoDetailsBinding2(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_add_photo_details is invalid. Received: ", tag));
                    case 17:
                        if ("layout/fragment_edit_snap_0".equals(tag)) {
                            // Case 17 pairs the fragment_edit_snap layout with LanreNoBinding2.
                            // Changing which class a layout gets means editing this case, not the
                            // table.
                            return new LanreNoBinding2(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_edit_snap is invalid. Received: ", tag));
                    case 18:
                        if ("layout/fragment_guest_0".equals(tag)) {
                            return new GuestBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_guest is invalid. Received: ", tag));
                    case 19:
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new HomeBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_home is invalid. Received: ", tag));
                    case 20:
                        if ("layout/fragment_map_0".equals(tag)) {
                            return new MapBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_map is invalid. Received: ", tag));
                    case 21:
                        if ("layout/fragment_my_profile_0".equals(tag)) {
                            return new FragmentMyProfileBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_my_profile is invalid. Received: ", tag));
                    case 22:
                        if ("layout/fragment_my_snap_list_0".equals(tag)) {
                            // Case 22 pairs fragment_my_snap_list with FragmentMyBeltaRioBinding,
                            // so the class name does not echo the layout name here.
                            return new FragmentMyBeltaRioBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_my_snap_list is invalid. Received: ", tag));
                    case 23:
                        if ("layout/fragment_profile_0".equals(tag)) {
                            return new FragmentProfileBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile is invalid. Received: ", tag));
                    case 24:
                        if ("layout/fragment_profile_edit_0".equals(tag)) {
                            return new ProfileEditBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile_edit is invalid. Received: ", tag));
                    case 25:
                        if ("layout/fragment_profile_photo_pick_0".equals(tag)) {
                            return new ProfilePhotoPickBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile_photo_pick is invalid. Received: ", tag));
                    case 26:
                        if ("layout/fragment_settings_0".equals(tag)) {
                            return new SettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_settings is invalid. Received: ", tag));
                    case 27:
                        if ("layout/fragment_snap_list_0".equals(tag)) {
                            // Case 27 pairs fragment_snap_list with BeltaRioBindingImpl. Cases 22
                            // and 27 are separate entries with their own tag strings.
                            return new BeltaRioBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_snap_list is invalid. Received: ", tag));
                    case 28:
                        if ("layout/fragment_unverified_0".equals(tag)) {
                            return new UnverifiedBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_unverified is invalid. Received: ", tag));
                    case 29:
                        if ("layout/rate_me_view_0".equals(tag)) {
                            return new RateMeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for rate_me_view is invalid. Received: ", tag));
                    case 30:
                        if ("layout/recycler_blocked_comments_row_0".equals(tag)) {
                            return new CommentItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for recycler_blocked_comments_row is invalid. Received: ", tag));
                    case 31:
                        if ("layout/recycler_blocked_snaps_row_0".equals(tag)) {
                            return new BlockedUserItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for recycler_blocked_snaps_row is invalid. Received: ", tag));
                    case 32:
                        if ("layout/recycler_blocked_users_row_0".equals(tag)) {
                            return new BlockedItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for recycler_blocked_users_row is invalid. Received: ", tag));
                    case 33:
                        if ("layout/thank_you_view_0".equals(tag)) {
                            return new ThankYouBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for thank_you_view is invalid. Received: ", tag));
                    // Case 34 is the highest index in the table. A new layout added to the table
                    // needs a case numbered after this one.
                    case 34:
                        if ("layout/verify_email_view_0".equals(tag)) {
                            return new VerifyEmailViewBinding(component, view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat("The tag for verify_email_view is invalid. Received: ", tag));
                }
            } else {
                // Reached only for a layout in the table whose root view has a null tag. Unknown
                // layouts never get here, because the tag is read only after the index check.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached only when the lookup gave 0, because each known index either returns a binding
        // or throws inside the switch.
        return null;
    }

    /**
     * Handles layouts whose binding spans several root views, but never constructs a binding. It
     * returns null when the array is null or empty, when the layout is not in the table, or when
     * the first view has a tag. It throws in all other cases.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] is inspected, and the checks run left to right, so views[0] is read only
        // when the array is non-empty and the layout is known. For example, two views for
        // activity_main give index 7; if views[0] carries a tag the result is null, and if it has
        // none the exception below is thrown.
        if (views == null || views.length == 0 || layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Thrown only for a non-empty array and a known layout whose first view has a null tag.
        // This matches the message used by the single-view overload.
        throw new RuntimeException("view must have a tag");
    }
}
