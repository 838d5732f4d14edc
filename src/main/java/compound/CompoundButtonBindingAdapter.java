package compound;

/** The check-box binding adapters under the name the report bindings use. */
public class CompoundButtonBindingAdapter extends androidx.databinding.adapters.CompoundButtonBindingAdapter {
}
