// Stand-in for Google Play services' ResolvableApiException (a failure the user can resolve, status code 8 here), under the name the app's merged utilities use (app.errors.ResolvableException).
package app.errors;

import com.google.android.gms.common.api.Status;

public class ResolvableException extends ApiException {
    public ResolvableException(Status status) {
        super(status);
    }
}
