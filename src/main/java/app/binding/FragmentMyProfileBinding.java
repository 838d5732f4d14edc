/*
 * Binds the my-profile layout. The username text follows the view model's usernameLiveData. The
 * edit button, avatar and solbeTec button each get a ClickListener whose id routes back into
 * onViewClicked, which turns the click into an event sent through the view model. dirtyFlags
 * carries bit 1 from k for field 0, bit 2 from setViewModel and bit 4 from the constructor, and d
 * copies and clears these bits under the lock. Click listeners are attached only on a pass that
 * sees bit 4, while the username is re-read for any of the three bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.rishabhharit.roundedimageview.RoundedImageView;

import app.events.ClickListener;
import editprofile.EditProfileEvent;
import solbetec.OpenSolbeTecEvent;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.profile.my.MyProfileViewModel;

public class FragmentMyProfileBinding extends MyProfileBinding implements ClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener carries the id that onViewClicked switches on: edit is 1, solbeTec is 2 and
     * avatar is 3. The listeners are final, so every pass with bit 4 attaches the same objects.
     */
    public final View.OnClickListener solbeTecClickListener;
    public final View.OnClickListener avatarClickListener;
    public final View.OnClickListener editClickListener;
    public long dirtyFlags;

    public FragmentMyProfileBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.j(component, view, 6, FragmentMyProfileBinding.sViewsWithIds));
    }

    private FragmentMyProfileBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 1 is the edit button, 5 the container, 4 the avatar, 2 the solbeTec button and 3
        // the username text. Slot 5 is the only one paired with a layout id in sViewsWithIds.
        super(component, view, 1, (ImageView) bindings[1], (FrameLayout) bindings[5], (RoundedImageView) bindings[4], (ImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.editButton.setTag(null);
        ((MotionLayout) bindings[0]).setTag(null);
        this.avatarImage.setTag(null);
        this.solbeTecButton.setTag(null);
        this.usernameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.solbeTecClickListener = new ClickListener(this, 2);
        this.avatarClickListener = new ClickListener(this, 3);
        this.editClickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        n();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.my_snap_list_container, 5);
    }

    @Override
    public final void onViewClicked(final int id, final View view) {
        final MyProfileViewModel viewModel = this.viewModel;
        // Each branch returns without doing anything when no view model is set, so clicks made
        // before setViewModel are dropped. Ids 1 and 3 both send EditProfileEvent, so the edit
        // button and the avatar behave alike. Id 2 sends OpenSolbeTecEvent, and any other id does
        // nothing.
        if (id == 1) {
            if (viewModel == null) {
                return;
            }
            viewModel.sendEvent(new EditProfileEvent());
        } else if (id == 2) {
            if (viewModel == null) {
                return;
            }
            viewModel.sendEvent(new OpenSolbeTecEvent());
        } else if (id == 3) {
            if (viewModel == null) {
                return;
            }
            viewModel.sendEvent(new EditProfileEvent());
        }
    }

    @Override
    public void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MyProfileViewModel viewModel = this.viewModel;
        String data = null;
        // Mask 7 re-reads the username for any of the three bits. On the first pass, with only bit
        // 4 set and no view model, data stays null and that null is what reaches the text view.
        final long usernameFlags = 7L & dirtyFlags;
        if (usernameFlags != 0L) {
            LiveData<String> usernameLiveData;
            if (viewModel != null) {
                usernameLiveData = viewModel.usernameLiveData;
            } else {
                usernameLiveData = null;
            }
            // The LiveData is registered under index 0, the only index that k answers to.
            r(0, (LiveData) usernameLiveData);

            if (usernameLiveData != null) {
                data = (String) usernameLiveData.getValue();
            }
        }
        // Only the constructor's bit 4 reaches this block. Later passes caused by bits 1 or 2
        // leave the listeners already attached in place.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.editButton.setOnClickListener(this.editClickListener);
            this.avatarImage.setOnClickListener(this.avatarClickListener);
            this.solbeTecButton.setOnClickListener(this.solbeTecClickListener);
        }
        if (usernameFlags != 0L) {
            p1.c_2.b(this.usernameText, data);
        }
    }

    @Override
    public boolean k(final int n, final Object o, final int n2) {
        // Field indexes other than 0 return false. For index 0, an n2 of 0 sets bit 1 and returns
        // true, and any other n2 returns false.
        if (n != 0) {
            return false;
        }
        final androidx.lifecycle.v_2 liveData = (androidx.lifecycle.v_2) o;
        boolean b = true;
        if (n2 != 0) {
            b = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        return b;
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(MyProfileViewModel viewModel) {
        // Setting bit 2 makes the next d pass re-read usernameLiveData from the new model.
        // onViewClicked picks up the model at the next click.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        b(3);
        n();
    }

}
