// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served on Maven
// Central). The callers know its members by obfuscated names: a = the default component,
// b = bind the views added to a parent, c = inflate.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Inflates data-binding layouts and hands their views to the app's DataBinderMapperImpl. */
public class DataBindingUtil {

    /** The default component; the app sets none. */
    public static DataBindingComponent a = null;

    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    /** The app's mapper first, then the mappers it depends on, each asked in turn. */
    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> list = new ArrayList<>();
            DataBinderMapper app = new pl.rentarex.elnolia.DataBinderMapperImpl();
            list.add(app);
            for (DataBinderMapper dependency : app.collectDependencies()) {
                if (dependency != null) {
                    list.add(dependency);
                }
            }
            mappers = list;
        }
        return mappers;
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    static ViewDataBinding bind(DataBindingComponent component, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /**
     * Binds the children that layoutId added to parent, from index startChildren on: one child is
     * the layout's root, several are the roots of a merge layout.
     */
    public static ViewDataBinding b(DataBindingComponent component, ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(startChildren + i);
        }
        return bind(component, roots, layoutId);
    }

    /** Inflates layoutId and returns its binding. */
    public static ViewDataBinding c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean intoParent = parent != null && attachToParent;
        int startChildren = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (intoParent) {
            return b(component, parent, startChildren, layoutId);
        }
        return bind(component, view, layoutId);
    }
}
