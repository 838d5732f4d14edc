// Stand-in for Play In-App Review (com.google.android.play.core.review.ReviewInfo): the permission to launch one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
    final String packageName;

    ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
