/*
 * Entry point the activity component is cast to so the report-snap activity gets its members
 * injected.
 */
package app.report2;

import pl.rentarex.elnolia.report.snap.ReportSnapActivity;

public interface ReportSnapInjector {

    void inject(ReportSnapActivity activity);

}
