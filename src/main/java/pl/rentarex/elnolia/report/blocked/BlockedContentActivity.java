/*
 * Screen that shows a BlacklistAdapter in its recycler view, backed by a lazily created
 * BlockedContentViewModel. The constructor only sets up lazies and a fixed toolbar config; the
 * view model and the toolbar view are resolved on first use. bindViewModel hands the view model to
 * the binding and observes its snaps, comments and users with observers that receive this
 * activity. onCreate wires the adapter, with the view model as its listener, into the binding's
 * recycler view, calling getBinding only after super.onCreate.
 */
package pl.rentarex.elnolia.report.blocked;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.binding.BlockedContentBinding;

import kotlin.LazyKt;

import java.util.LinkedHashMap;

import functions.a_2;

import app.runtime.f_2;
import kotlin.jvm.internal.Reflection;

import oh.BaseActivity;
import oh.CommentsObserver;
import oh.SnapsObserver;
import oh.UsersObserver;

import app.elnolia.blacklist.BlacklistAdapter;

import app.ui3.BaseBindingViewModelActivity;

import ui.ToolbarConfig;

import app.camera.e_2;

public final class BlockedContentActivity extends BaseActivity {
    public BlacklistAdapter adapter;
    public final int layoutId;
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy toolbar;
    public ToolbarConfig toolbarConfig;

    @Override
    public void bindViewModel(ViewDataBinding binding) {
        BlockedContentBinding contentBinding = (BlockedContentBinding) binding;
        e_2.l(contentBinding, "binding");
        contentBinding.setViewModel(getViewModel());
        getViewModel().snaps.observe(this, new SnapsObserver<BlockedContentActivity>(this));
        getViewModel().comments.observe(this, new CommentsObserver<BlockedContentActivity>(this));
        getViewModel().users.observe(this, new UsersObserver<BlockedContentActivity>(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is built only once per instance; if the field is already set, that adapter
        // and its listener are reused as they are.
        if (adapter == null) {
            (adapter = new BlacklistAdapter()).listener = getViewModel();
        }
        ((BlockedContentBinding) getBinding()).recyclerView.setAdapter(adapter);
    }

    public BlockedContentActivity() {
        new LinkedHashMap<>();
        layoutId = pl.rentarex.elnolia.R.layout.activity_blocked_content;
        BlockedContentActivity$a defaultFactoryProvider = new BlockedContentActivity$a(this);
        // Nothing is created here: the view model is obtained on the first getValue, from the
        // store given by BlockedContentActivity$b and the factory given by
        // BlockedContentActivity$a.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BlockedContentViewModel.class), new BlockedContentActivity$b(this), defaultFactoryProvider);
        // Reads the toolbar from the binding, so getToolbar must not run before the binding
        // exists; the lazy keeps the first result for later calls.
        final class ToolbarViewProvider extends f_2 implements a_2 {
            @Override
            public Object b() {
                BaseBindingViewModelActivity activity = BlockedContentActivity.this;
                int index = BlockedContentActivity.NO_INDEX;
                return ((BlockedContentBinding) activity.getBinding()).toolbar;
            }

            public ToolbarViewProvider() {
                super(0);
            }
        }
        toolbar = LazyKt.lazy(new ToolbarViewProvider());
        // The title comes from the blocked_content string, with a back icon and no actions;
        // setToolbarConfig can replace the whole config.
        toolbarConfig = new ToolbarConfig(null, Integer.valueOf(pl.rentarex.elnolia.R.string.blocked_content), Integer.valueOf(pl.rentarex.elnolia.R.drawable.ic_back), null, 0, 25);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public Toolbar getToolbar() {
        return (Toolbar) toolbar.getValue();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return toolbarConfig;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig config) {
        toolbarConfig = config;
    }

    @Override
    public BlockedContentViewModel getViewModel() {
        return (BlockedContentViewModel) viewModel.getValue();
    }

    public static final int NO_INDEX = 0;
}
