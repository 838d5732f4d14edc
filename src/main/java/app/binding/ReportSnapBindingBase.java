/*
 * Holds the report snap form's views and a ReportSnapViewModel for a subclass to bind. The
 * constructor forwards bindingComponent, root and n to ViewDataBinding and keeps the text field,
 * the two check boxes, the progress bar and the toolbar as final fields.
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

import pl.rentarex.elnolia.report.snap.ReportSnapViewModel;

public abstract class ReportSnapBindingBase extends ViewDataBinding {

    public final TextInputEditText textInput;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    /**
     * This class never assigns it; setViewModel is left abstract for a subclass.
     */
    public ReportSnapViewModel viewModel;

    /**
     * Takes its views in the same order that ReportCommentBinding passes to its base: app bar,
     * text input, two check boxes, progress bar, header text and toolbar.
     */
    public ReportSnapBindingBase(
            Object bindingComponent,
            View root,
            int n,
            AppBarLayout appBarLayout,
            TextInputEditText textInputEditText,
            AppCompatCheckBox appCompatCheckBox,
            AppCompatCheckBox appCompatCheckBox2,
            ProgressBar progressBar,
            AppCompatTextView appCompatTextView,
            Toolbar toolbar
    ) {

        super(bindingComponent, root, n);

        this.textInput = textInputEditText;
        this.firstCheckBox = appCompatCheckBox;
        this.secondCheckBox = appCompatCheckBox2;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ReportSnapViewModel reportSnapViewModel);
}
