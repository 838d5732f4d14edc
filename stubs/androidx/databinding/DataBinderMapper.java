// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served on Maven
// Central).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns an inflated layout into its binding object; one per module. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Mappers of the modules this one depends on; asked when this one knows the layout not. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
