/*
 * Base binding for the report-user screen. Its constructor receives the screen's views from a
 * subclass and keeps the edit text, check box, progress bar and toolbar as fields. It also holds
 * the view model that the subclass's listeners and bind step read.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.rentarex.elnolia.report.user.ReportUserViewModel;

public abstract class AbstractReportUserBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass checks for null before reading or writing its
   * LiveData.
   */
  public ReportUserViewModel viewModel;
  public final com.google.android.material.textfield.TextInputEditText reportEditText;
  public final AppCompatCheckBox firstCheckBox;
  public final ProgressBar progressBar;
  public final Toolbar toolbar;
  public AbstractReportUserBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, AppBarLayout appBarLayout,
                                      com.google.android.material.textfield.TextInputEditText reportEditText,
                                      AppCompatCheckBox firstCheckBox, ProgressBar progressBar,
                                      AppCompatTextView reportHeader, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportEditText = reportEditText;
    this.firstCheckBox = firstCheckBox;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(ReportUserViewModel viewModel);

}
