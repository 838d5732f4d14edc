package comments;

import pl.rentarex.network.dto.comment.CommentsListDto;

import requests.FormRequest;

/**
 * Lists the comments of one snap, oldest first.
 */
public final class FetchCommentsRequest extends FormRequest<CommentsListDto> {
    public FetchCommentsRequest(String snapId) {
        super("comments.php", CommentsListDto.class, "snapId", snapId);
    }
}
