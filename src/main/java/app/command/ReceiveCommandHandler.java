/*
 * Use case that takes a Snap and sends a ReceiveCommandRequest built from the snap's id through
 * the injected ApiClient. It returns Unit once the request call returns, and errors from the
 * client propagate to the caller unchanged.
 */
package app.command;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import api.ApiClient;
import app.camera.Intrinsics;
import app.model.Snap;
import core.Unit;
import app.error2.ApiErrorException;
import app.error2.CommentException;
import requests.ReceiveCommandRequest;
import usecase.UseCase;

public final class ReceiveCommandHandler extends UseCase
{
    public final ApiClient dispatcher;

    public ReceiveCommandHandler(final ApiClient dispatcher) {
        this.dispatcher = dispatcher;
    }
    
    @Override
    public Object execute(final Object o) throws IOException, InterruptedException, ExecutionException, ApiErrorException, CommentException {
        // The cast comes first, so an argument that is not a Snap fails with ClassCastException
        // before the null check runs.
        final Snap snap = (Snap) o;
        Intrinsics.checkNotNullParameter(snap, "argument");
        this.dispatcher.request(new ReceiveCommandRequest(snap.id));
        return Unit.INSTANCE;
    }
}
