/*
 * Abstract base for the report-comment binding. It keeps the comment input, two check boxes, the
 * progress bar and the toolbar as fields, along with a ReportCommentViewModel field that the
 * declared setter is meant to fill.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import pl.rentarex.elnolia.report.comment.ReportCommentViewModel;

public abstract class ReportCommentBindingBase extends ViewDataBinding {

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final TextInputEditText textInput;

    public final Toolbar toolbar;

    public final ProgressBar progressBar;

    public ReportCommentViewModel viewModel;

    public ReportCommentBindingBase(final Object o, final View view, final int n,
                                    final AppBarLayout appBarLayout, final TextInputEditText commentInput,
                                    final AppCompatCheckBox spamCheckBox, final AppCompatCheckBox blacklistCheckBox,
                                    final ProgressBar progressBar, final AppCompatTextView errorText, final Toolbar toolbar) {
        super(o, view, n);
        // Parameter and field names differ: commentInput is kept as textInput, spamCheckBox as
        // firstCheckBox and blacklistCheckBox as secondCheckBox. appBarLayout and errorText are
        // not stored.
        this.textInput = commentInput;
        this.firstCheckBox = spamCheckBox;
        this.secondCheckBox = blacklistCheckBox;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(final ReportCommentViewModel p0);
}
