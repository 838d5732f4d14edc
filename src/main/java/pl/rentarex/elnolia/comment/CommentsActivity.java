/*
 * Screen that shows a snap's comments. It obtains a CommentsViewModel through a ViewModelLazy and
 * binds it to the layout. It subscribes observers to the view model's comments, commentsResult,
 * commentsUpdates and isLoading LiveData, and wires swipe-to-refresh and a CommentsAdapter to the
 * list. The toolbar and the view model are both resolved lazily on first access. On back press it
 * reports to the caller whether the list it came from needs reloading.
 */
package pl.rentarex.elnolia.comment;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.binding.CommentsBaseBinding;

import kotlin.LazyKt;

import app.camera.Intrinsics;

import comments.CommentsAdapter;

import commentscreen.CommentsListObserver;
import commentscreen.CommentsResultObserver;
import commentscreen.CommentsUpdatesObserver;
import commentscreen.LayoutChangeListener;
import commentscreen.LoadingObserver;
import commentscreen.ToolbarActivity;

import kotlin.Lazy;

import functions.Function0;

import pl.rentarex.elnolia.R;

import app.snap.ProfileRepository;

import refresh.RefreshListener;

import app.runtime.Reflection;

import ui.ToolbarConfig;

public final class CommentsActivity extends ToolbarActivity {

    public final int layoutId = R.layout.activity_comments;
    /**
     * Resolved on the first getViewModel call, using the store and factory supplied by this
     * activity through the two provider lambdas. The view model therefore lives in the activity's
     * ViewModelStore and survives configuration changes.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(
        Reflection.createKClass(CommentsViewModel.class),
        new ViewModelStoreProvider(this),
        new ViewModelFactoryProvider(this)
    );
    /**
     * Reads the toolbar from the data binding only on the first getToolbar call, so that call must
     * come after the binding exists; the value is cached after that.
     */
    public final Lazy toolbarLazy = LazyKt.lazy(
        new Function0() {
            @Override
            public Object invoke() {
                return ((CommentsBaseBinding) CommentsActivity.this.getBinding()).toolbar;
            }
        }
    );

    public ToolbarConfig toolbarConfig = new ToolbarConfig(
        null,
        Integer.valueOf(R.string.comments_title),
        Integer.valueOf(R.drawable.ic_back),
        null,
        0,
        25
    );

    /**
     * Must be set before bindViewModel runs; bindViewModel throws if it is still null when the
     * adapter is first built.
     */
    public ProfileRepository profileRepository;
    public CommentsAdapter adapter;

    @Override
    public void bindViewModel(ViewDataBinding binding) {
        CommentsBaseBinding commentsBaseBinding = (CommentsBaseBinding) binding;
        Intrinsics.checkNotNullParameter(commentsBaseBinding, "binding");

        commentsBaseBinding.setViewModel(getViewModel());
        CommentsViewModel viewModel = getViewModel();
        viewModel.comments.observe(this, new CommentsListObserver(this, 0));
        viewModel = getViewModel();
        viewModel.commentsResult.observe(this, new CommentsResultObserver(this));
        viewModel = getViewModel();
        viewModel.commentsUpdates.observe(this, new CommentsUpdatesObserver(this));
        viewModel = getViewModel();
        viewModel.isLoading.observe(this, new LoadingObserver(this));
        commentsBaseBinding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 4));

        // The adapter is built only once, and later binds reuse the same instance.
        if (adapter == null) {
            CommentsViewModel viewModel2 = getViewModel();
            ProfileRepository repository = this.profileRepository;
            if (repository != null) {
                adapter = new CommentsAdapter(this, viewModel2, repository);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
                throw null;
            }
        }

        ((CommentsBaseBinding) getBinding()).commentsList.setAdapter(adapter);
        ((CommentsBaseBinding) getBinding()).commentsList.addOnLayoutChangeListener(new LayoutChangeListener(this));
    }

    @Override
    public void onBackPressed() {
        // shouldRefreshList is set when a report hid a user, and the caller then gets RESULT_OK
        // (-1) with refresh_list_extra set to true. Otherwise no result is set here.
        if (getViewModel().shouldRefreshList) {
            Intent intent = new Intent();
            intent.putExtra("refresh_list_extra", true);
            setResult(-1, intent);
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Toolbar getToolbar() {
        return (Toolbar) this.toolbarLazy.getValue();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.toolbarConfig;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig config) {
        this.toolbarConfig = config;
    }

    @Override
    public CommentsViewModel getViewModel() {
        return (CommentsViewModel) this.viewModelLazy.getValue();
    }
}
