package app.forms;

import pl.rentarex.elnolia.R;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import resources.ResourceProvider;

public final class CommentValidator {

  public static final Regex commentPattern = new Regex(".{1,512}");
  public final ResourceProvider resources;

  public CommentValidator(ResourceProvider resources) {
    this.resources = resources;
  }

  /**
   * Returns the message for the first rule the comment fails, or null when it passes.
   */
  public String validate(String comment) {
    if (comment == null || StringsKt.isBlank(comment)) {
      return resources.getString(R.string.comments_text_blank);
    } else {
      // The bounds 1 and 512 match the quantifier in commentPattern's string, so the two checks
      // agree.
      if (comment.length() < 1) {
        return resources.getString(R.string.comments_text_too_short);
      } else if (comment.length() > 512) {
        return resources.getString(R.string.comments_text_too_long);
      }

      if (!commentPattern.matches(comment)) {
        return resources.getString(R.string.comments_text_invalid_chars);
      }
    }

    return null;
  }
}
