/*
 * Takes a Pair of a Comment and a String, sends a CommentRequest built from the comment's id and
 * that string through the ApiClient, and returns i_2.a once request returns.
 */
package app.command2;

import kotlin.Pair;
import ad.i_2;

import api.ApiClient;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Comment;
import app.request.CommentRequest;
import app.usecase.UseCase;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * UseCase
 */
public final class PhotoActionHandler extends UseCase {

    public final ApiClient dispatcher;

    public PhotoActionHandler(ApiClient dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object o) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        Pair command = (Pair) o;
        z.e_2.l(command, "argument");
        // A wrong Pair content throws ClassCastException, and any exception from request
        // propagates out of invoke.
        this.dispatcher.request(new CommentRequest(((Comment) command.getFirst()).id, (String) command.getSecond()));
        return i_2.a;
    }
}
