/*
 * Binds the comments screen to a CommentsViewModel in both directions. Four live data values from
 * the view model (message text, refreshing, empty and a disabled color) are observed through slots
 * 0 to 3, and a change sets that slot's dirty bit so that executeBindings updates only the views
 * tied to the set bits. Text typed into the comment input flows back into the message live data
 * through commentTextWatcher. The send button builds a Comment from that message and the current
 * profile and runs the add-comment use case, and the click listener and text watcher are attached
 * once, on the initial pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;
import java.util.UUID;

import adapters.ViewBindingAdapter;
import entity.CommentAuthor;
import callbacks.CommentAddedHandler;
import callbacks.CommentErrorHandler;
import app.events.ClickListener;
import app.factory.SortedSetCreator;
import input.TextInputBindingAdapter;
import app.model.Comment;
import app.model.Profile;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.comment.CommentsViewModel;
import error.result.ErrorResult;
import app.usecase.UseCaseBuilder;
import app.utils.AppUtils;

public class CommentsBinding extends CommentsBaseBinding implements ClickListener.ClickCallback {
    
    /**
     * Indexes 6 to 9 hold views found by id, and the constructor casts indexes 0 to 5 directly as
     * the root and the bound views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.app_bar_layout, 6);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.swipe_refresh, 8);
        viewIds.put(R.id.add_comment_layout, 9);
    }

    /**
     * Taken from index 2 and shown only when the empty flag is true, which is the opposite of
     * commentsList.
     */
    public final LinearLayout commentsContainer;
    public final View.OnClickListener sendClickListener;
    // Writes the typed text back into the view model's message
    public InverseBindingListener commentTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input text through TextInputBindingAdapter. When there is no view
            // model or no message live data, the text is dropped.
            String callbackArg_0 = TextInputBindingAdapter.getText(commentInput);

            CommentsViewModel viewModel = CommentsBinding.this.viewModel;
            if (viewModel != null) {
                if (viewModel.messageLiveData != null) {
                    viewModel.messageLiveData.j(callbackArg_0);
                }
            }
        }
    };
    // Bits 0-3: message, refreshing, empty and color live data, bit 4: view model, bit 5: initial binding
    public long dirtyFlags = -1L;

    public CommentsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 10 slots cover index 0 for the root through index 9 in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.j(dataBindingComponent, view, 10, viewIds));
    }

    private CommentsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 4 is the number of observed live data slots that onFieldChange switches on.
        super(dataBindingComponent, view, 4, (ConstraintLayout) bindings[9], (ProgressBar) bindings[3], (ImageView) bindings[5], (AppBarLayout) bindings[6], (RecyclerView) bindings[1], (TextInputEditText) bindings[4], (SwipeRefreshLayout) bindings[8], (Toolbar) bindings[7]);
        progressBar.setTag(null);
        sendButton.setTag(null);
        commentsList.setTag(null);
        commentInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        commentsContainer = (LinearLayout) bindings[2];
        commentsContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        sendClickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 5 (value 32) marks the initial pass. It is inside every preparation mask (0x31,
            // 0x32, 0x34 and 0x38), so the first pass reads all four live data values and also
            // attaches the listener and watcher.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        CommentsViewModel viewModel = this.viewModel;
        if (viewModel != null && SortedSetCreator.isIdle(viewModel.reportJob)) {
            // validate returning null lets the comment go out. Any other string is treated as the
            // error text and sent as an ErrorResult, and nothing is posted.
            final String validationError = viewModel.settingsRepository.validate(viewModel.messageLiveData.getValue());
            if (validationError == null) {
                final UseCaseBuilder realJob = viewModel.buildUseCase(viewModel.addCommentUseCase);
                // A fresh random UUID gives each comment its own id before it reaches the use
                // case.
                String commentId = UUID.randomUUID().toString();
                String snapId = viewModel.snap.id;
                Profile profile = viewModel.profileRepository.getCurrentProfile();
                String authorId = profile == null ? null : profile.userId;
                Profile authorProfile = viewModel.profileRepository.getCurrentProfile();
                // With no current profile, authorId and author are both null, and the comment is
                // still built and sent.
                CommentAuthor author = authorProfile != null ? new CommentAuthor(authorProfile.nickname, authorProfile.profilePictureUrl) : null;
                Date date = new Date();
                String message = viewModel.messageLiveData.getValue();
                realJob.setArgument(new Comment(commentId, snapId, authorId, author, date, message));
                // isRefreshing is passed as the loader, and the same live data drives the progress
                // bar in executeBindings.
                realJob.setLoader(viewModel.isRefreshing);
                // The returned job is stored in reportJob, which is the value checked at the top
                // of this method on the next click. Success goes to CommentAddedHandler and
                // failure to CommentErrorHandler.
                viewModel.reportJob = realJob.execute(new CommentAddedHandler(viewModel), new CommentErrorHandler(viewModel));
            } else {
                viewModel.sendEvent(new ErrorResult(3, validationError, 0));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean listIsVisible;
        int disabledColorValue;
        String messageValue;
        boolean listIsHidden;
        boolean isRefreshingValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommentsViewModel viewModel = this.viewModel;
        // 0x3f covers every bit, so any pending change enters preparation. Each inner mask pairs
        // one live data bit with bit 4 (a new view model) and bit 5 (the initial pass).
        if ((dirtyFlags & 0x3fL) != 0L) {
            //region Preparation
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData messageLiveData = viewModel != null ? viewModel.messageLiveData : null;
                // Registration follows the current view model, so replacing the model moves slot
                // 0's observer to the new messageLiveData.
                updateLiveDataRegistration(0, messageLiveData);
                messageValue = messageLiveData != null ? (String) messageLiveData.getValue() : null;
            } else {
                messageValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData isRefreshing = viewModel != null ? viewModel.isRefreshing : null;
                updateLiveDataRegistration(1, isRefreshing);
                // A null live data or null value unboxes to false, which hides the progress bar.
                isRefreshingValue = ViewDataBinding.safeUnbox(isRefreshing != null ? (Boolean) isRefreshing.getValue() : null);
            } else {
                isRefreshingValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData isEmpty = viewModel != null ? viewModel.isEmpty : null;
                updateLiveDataRegistration(2, isEmpty);
                listIsHidden = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
                // For example, isEmpty true gives listIsHidden true and listIsVisible false, so
                // the list is hidden through setShown and commentsContainer is shown, while a null
                // value gives the opposite.
                listIsVisible = ViewDataBinding.safeUnbox(!listIsHidden);
            } else {
                listIsHidden = false;
                listIsVisible = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData disabledColor = viewModel != null ? viewModel.disabledColor : null;
                updateLiveDataRegistration(3, disabledColor);
                // A null color unboxes to 0, and that 0 is still passed to setColorFilter.
                disabledColorValue = ViewDataBinding.safeUnbox(disabledColor != null ? (Integer) disabledColor.getValue() : null);
            } else {
                disabledColorValue = 0;
            }
            //endregion
        } else {
            disabledColorValue = 0;
            listIsHidden = false;
            messageValue = null;
            isRefreshingValue = false;
            listIsVisible = false;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            //region Logic
            ViewBindingAdapter.setVisible(this.progressBar, isRefreshingValue);
            //endregion
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            //region Logic
            this.sendButton.setOnClickListener(sendClickListener);
            // Attached only on the initial pass, and after that this watcher is the path by which
            // edits reach messageLiveData.
            TextInputBindingAdapter.setTextListener(this.commentInput, commentTextWatcher);
            //endregion
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            //region Logic
            ImageView imageView = this.sendButton;
            imageView.setColorFilter(disabledColorValue);
            //endregion
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            //region Logic
            ViewBindingAdapter.setShown(this.commentsList, listIsVisible);
            ViewBindingAdapter.setVisible(this.commentsContainer, listIsHidden);
            //endregion
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            //region Logic
            TextInputBindingAdapter.setText(this.commentInput, messageValue);
            //endregion
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CommentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        // 3 is the id of the viewModel variable
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the order of the updateLiveDataRegistration calls: 0 is the message, 1
        // refreshing, 2 empty and 3 the disabled color.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessageLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsRefreshing((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsEmpty((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelDisabledColor((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessageLiveData(MutableLiveData ViewModelMessageLiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, marks the slot's bit and asks for a
            // rebind. The three handlers below do the same for bits 1, 2 and 3 (values 2, 4 and
            // 8).
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(MutableLiveData ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(MutableLiveData ViewModelIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDisabledColor(MutableLiveData ViewModelDisabledColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
}
