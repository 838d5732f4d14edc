/*
 * Context-available listener that injects a ReportCommentActivity through its generated component
 * the first time it fires.
 */
package app.report.comment;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import pl.rentarex.elnolia.report.comment.ReportCommentActivity;

public class ReportCommentInjector implements OnContextAvailableListener {
   public final ReportCommentBaseActivity activity;

   public ReportCommentInjector(ReportCommentBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      ReportCommentBaseActivity target = this.activity;
      // The flag is set before injecting, so later context events skip injection. The cast fails
      // unless the activity is a ReportCommentActivity.
      if (!target.injected) {
         target.injected = true;
         ((ReportCommentInjectable)target.generatedComponent()).injectReportComment((ReportCommentActivity)target);
      }

   }
}
