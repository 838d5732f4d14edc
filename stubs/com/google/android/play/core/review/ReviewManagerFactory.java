// Stand-in for Play In-App Review (com.google.android.play.core.review.ReviewManagerFactory): makes the review manager.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
