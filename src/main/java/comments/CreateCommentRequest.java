package comments;

import com.google.gson.Gson;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.rentarex.network.dto.comment.CommentDto;

import requests.ApiRequest;

/**
 * Adds a comment to a snap. The comment travels as JSON in the "dto" part; its id is made by the
 * app.
 */
public final class CreateCommentRequest implements ApiRequest<Object> {
    public final CommentDto comment;

    public CreateCommentRequest(CommentDto comment) {
        this.comment = comment;
    }

    @Override
    public String endpoint() {
        return "comment_add.php";
    }

    @Override
    public RequestBody body() {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("dto", new Gson().toJson(comment))
                .build();
    }

    @Override
    public Class<Object> replyType() {
        return Object.class;
    }
}
