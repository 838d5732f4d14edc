/*
 * Returns a localized error message for report text, or null when it is acceptable. Null or empty
 * text is accepted, so a report may be left out; otherwise it needs 2 to 512 characters and must
 * pass reportPattern.a.
 */
package app.forms;

import pl.rentarex.elnolia.R;

import text.c_2;

import resources.ResourceProvider;

public final class ReportValidator {

  public static final c_2 reportPattern = new c_2(".{2,512}");
  public final ResourceProvider resources;

  public ReportValidator(ResourceProvider resources) {
    this.resources = resources;
  }

  public String validate(String report) {
    if (report == null || report.length() == 0) {
      return null;
    }
    else {
      // A one-character report such as "a" stops here with the too-short message.
      if (report.length() < 2) {
        return resources.getString(R.string.report_text_too_short);
      }
      else if (report.length() > 512) {
        return resources.getString(R.string.report_text_too_long);
      }

      if (!reportPattern.a(report)) {
        return resources.getString(R.string.report_text_invalid_chars);
      }
    }

    return null;
  }
}
