/*
 * Takes a Pair of two Strings, passes them in order to a TextRequest sent through the ApiClient,
 * and returns i_2.a once request returns.
 */
package app.command2;

import kotlin.Pair;
import ad.i_2;

import api.ApiClient;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.request.TextRequest;
import app.usecase.UseCase;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * UseCase
 */
public final class TextActionHandler extends UseCase {

    public final ApiClient dispatcher;

    public TextActionHandler(ApiClient dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object o) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        Pair command = (Pair) o;
        z.e_2.l(command, "argument");
        // Either Pair element that is not a String throws ClassCastException, and exceptions from
        // request propagate.
        this.dispatcher.request(new TextRequest((String) command.getFirst(), (String) command.getSecond()));
        return i_2.a;
    }
}
