// Stand-in for Google Play services' internal Status-to-exception mapper, under the name the app's merged utilities implement (app.api.ExceptionMapper).
package app.api;

import com.google.android.gms.common.api.Status;

public interface ExceptionMapper {
    Exception toException(Status status);
}
