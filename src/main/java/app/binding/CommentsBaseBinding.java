/*
 * Abstract base for the comments screen binding. It holds the toolbar, progress bar, send button,
 * comment list, text input and swipe-to-refresh layout found by a subclass, plus the
 * CommentsViewModel variable that the subclass assigns in setViewModel and binds against.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import pl.rentarex.elnolia.comment.CommentsViewModel;

public abstract class CommentsBaseBinding extends ViewDataBinding {
    
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final ImageView sendButton;
    public final RecyclerView commentsList;
    public final TextInputEditText commentInput;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Null until setViewModel assigns it, and CommentsBinding checks it for null before every use.
     */
    public CommentsViewModel viewModel;
    public CommentsBaseBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout addCommentLayout, ProgressBar progressBar, ImageView sendButton, AppBarLayout appBarLayout, RecyclerView commentsList, TextInputEditText commentInput, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(dataBindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.commentsList = commentsList;
        this.commentInput = commentInput;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
    /**
     * CommentsBinding implements this by storing the model, setting its dirty bit and requesting a
     * rebind.
     */
    public abstract void setViewModel(CommentsViewModel viewModel);
}
