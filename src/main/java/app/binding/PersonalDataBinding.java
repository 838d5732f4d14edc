/*
 * Abstract base that passes its first three arguments to ViewDataBinding and keeps only the
 * toolbar. The AppBarLayout argument is accepted but not stored.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.rentarex.elnolia.terms.personaldata.PersonalDataViewModel;

public abstract class PersonalDataBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public PersonalDataBinding(final Object o, final View view, final int n, final AppBarLayout appBarLayout, final Toolbar toolbar) {
        super(o, view, n);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(final PersonalDataViewModel p0);
}
