/*
 * Permission callback for the system camera. True launches capture through
 * ImageCaptureIntentProvider, with SystemCameraResultLambda as the result handler. False navigates
 * to an ErrorResult with the need_camera_permission text, as CameraPermissionLambda does. It
 * differs from that class only in the intent provider and result handler it uses.
 */
package ui.addchoose;

import camera.ImageCaptureIntentProvider;
import error.result.ErrorResult;
import functions.Function1;
import app.runtime.LambdaBase;
import kotlin.Unit;

import pl.rentarex.elnolia.add.choose.AddChooseViewModel;

public final class SystemCameraPermissionLambda extends LambdaBase implements Function1 {

    public final AddChooseViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            AddChooseViewModel addChooseViewModel = viewModel;
            addChooseViewModel.navigateForResult(new ImageCaptureIntentProvider(), new SystemCameraResultLambda(addChooseViewModel));
        } else {
            AddChooseViewModel addChooseViewModel2 = viewModel;
            addChooseViewModel2.navigate(new ErrorResult(3,
                    addChooseViewModel2.context.getString(pl.rentarex.elnolia.R.string.need_camera_permission), 0));
        }
        return Unit.INSTANCE;
    }

    public SystemCameraPermissionLambda(AddChooseViewModel addChooseViewModel) {
        super(1);
        this.viewModel = addChooseViewModel;
    }
}
