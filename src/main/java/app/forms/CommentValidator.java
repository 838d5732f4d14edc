/*
 * Returns a localized error message for an invalid comment, or null when it passes. Null input, or
 * input for which h_2.u is true, gets the blank message; otherwise the length must be 1 to 512 and
 * commentPattern.a must accept the text, checked in that order.
 */
package app.forms;

import pl.rentarex.elnolia.R;

import text.c_2;
import text.h_2;

import resources.ResourceProvider;

public final class CommentValidator {

  public static final c_2 commentPattern = new c_2(".{1,512}");
  public final ResourceProvider resources;

  public CommentValidator(ResourceProvider resources) {
    this.resources = resources;
  }

  public String validate(String comment) {
    if (comment == null || h_2.u(comment)) {
      return resources.getString(R.string.comments_text_blank);
    } else {
      if (comment.length() < 1) {
        return resources.getString(R.string.comments_text_too_short);
      } else if (comment.length() > 512) {
        return resources.getString(R.string.comments_text_too_long);
      }

      if (!commentPattern.a(comment)) {
        return resources.getString(R.string.comments_text_invalid_chars);
      }
    }

    return null;
  }
}
