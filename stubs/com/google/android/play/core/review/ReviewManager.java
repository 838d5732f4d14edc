// Stand-in for Play In-App Review (com.google.android.play.core.review.ReviewManager): without the Play Store the flow completes at once and shows nothing, as Play does when no review may be shown.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    private final Context context;

    ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo(context.getPackageName()));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        if (activity == null || reviewInfo == null) {
            return Tasks.forException(new IllegalArgumentException("activity and reviewInfo are required"));
        }
        return Tasks.forResult(null);
    }
}
