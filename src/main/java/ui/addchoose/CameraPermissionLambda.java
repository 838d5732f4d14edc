/*
 * Handles the result of a camera permission request. If granted, it launches the camera through
 * CameraIntentProvider, and CameraResultLambda receives the outcome. If denied, it navigates to an
 * ErrorResult carrying the need_camera_permission string. The argument must be a Boolean; anything
 * else fails the cast.
 */
package ui.addchoose;

import camera.CameraIntentProvider;
import error.result.ErrorResult;
import functions.Function1;
import app.runtime.LambdaBase;
import kotlin.Unit;

import pl.rentarex.elnolia.add.choose.AddChooseViewModel;

public final class CameraPermissionLambda extends LambdaBase implements Function1 {

    public final AddChooseViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            AddChooseViewModel addChooseViewModel = viewModel;
            addChooseViewModel.navigateForResult(new CameraIntentProvider(), new CameraResultLambda(addChooseViewModel));
        } else {
            AddChooseViewModel addChooseViewModel2 = viewModel;
            addChooseViewModel2.navigate(new ErrorResult(3,
                    addChooseViewModel2.context.getString(pl.rentarex.elnolia.R.string.need_camera_permission), 0));
        }
        return Unit.INSTANCE;
    }

    public CameraPermissionLambda(AddChooseViewModel addChooseViewModel) {
        super(1);
        this.viewModel = addChooseViewModel;
    }
}
