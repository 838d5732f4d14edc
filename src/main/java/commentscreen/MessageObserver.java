package commentscreen;

import androidx.lifecycle.Observer;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.comment.CommentsViewModel;

/**
 * Follows the typed comment (kind 0): the send icon takes the accent colour while there is text
 * and the disabled colour while the field is blank.
 */
public final class MessageObserver implements Observer<Object> {
    public final CommentsViewModel viewModel;
    public final int kind;

    public MessageObserver(CommentsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (this.kind != 0) {
            return;
        }
        String text = (String) value;
        int color = text == null || text.trim().isEmpty() ? R.color.comment_add_disabled_color : R.color.accent_text_color;
        this.viewModel.disabledColor.setValue(Integer.valueOf(this.viewModel.context.getResources().getColor(color)));
    }
}
