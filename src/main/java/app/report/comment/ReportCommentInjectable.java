/*
 * Injection hook that ReportCommentInjector calls on the generated component for
 * ReportCommentActivity.
 */
package app.report.comment;

import pl.rentarex.elnolia.report.comment.ReportCommentActivity;

public interface ReportCommentInjectable {
   void injectReportComment(ReportCommentActivity activity);
}
