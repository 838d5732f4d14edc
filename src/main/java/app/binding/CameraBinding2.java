package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The camera screen's binding under the name the binder mapper gives it. */
public class CameraBinding2 extends CameraBindingImpl {
    public CameraBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
    }
}
