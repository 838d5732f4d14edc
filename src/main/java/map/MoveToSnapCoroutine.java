/*
 * Suspend lambda, written as a label-driven state machine, that waits one second and then animates
 * the fragment's map camera to the given point at zoom 12. Each invoke builds a fresh instance, so
 * the state starts at label 0.
 */
package map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Opened with an extra snap, the map first shows the whole area (zoom 3), then after a short
 * pause flies in to the snap.
 */
public final class MoveToSnapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MapFragment fragment;
    public final LatLng latLng;
    public int label;

    public MoveToSnapCoroutine(MapFragment fragment, LatLng latLng, Continuation<? super MoveToSnapCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.latLng = latLng;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MoveToSnapCoroutine(fragment, latLng, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MoveToSnapCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The label is set to 1 before the delay. When the delay suspends and later
                // resumes this object, invokeSuspend then continues in case 1 instead of delaying
                // again.
                this.label = 1;
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed or cancelled delay arrives as a failure result and is
                // rethrown here, so the camera never moves.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        GoogleMap googleMap = this.fragment.googleMap;
        // If the fragment has no map when the pause ends, the lambda finishes without moving the
        // camera.
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this.latLng, 12.0f));
        }
        return Unit.INSTANCE;
    }
}
