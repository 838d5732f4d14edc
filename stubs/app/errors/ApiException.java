// Stand-in for Google Play services' ApiException (a failed Play services call and its Status), under the name the app's merged utilities use (app.errors.ApiException).
package app.errors;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
