/*
 * Stores a resource provider and a report validator from its constructor and nothing else.
 */
package app.forms;

import resources.ResourceProvider;

public final class ReportState {

    public final ResourceProvider resources;
    public final ReportValidator reportValidator;

    public ReportState(ResourceProvider resources, ReportValidator reportValidator) {
        this.resources = resources;
        this.reportValidator = reportValidator;
    }
}
