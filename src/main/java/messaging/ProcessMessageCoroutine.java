package messaging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import comments.CommentMessageHandler;
import pl.rentarex.elnolia.notification.MessagingService;
import wb.u_2;

/**
 * Runs (on the IO dispatcher) after a new-comment message: the snap the message names in its
 * "snapId" entry is marked as having new comments through the service's CommentMessageHandler.
 */
public final class ProcessMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final u_2 remoteMessage;
    public final MessagingService service;

    public ProcessMessageCoroutine(u_2 remoteMessage, MessagingService service, Continuation<? super ProcessMessageCoroutine> completion) {
        super(2, (Continuation) completion);
        this.remoteMessage = remoteMessage;
        this.service = service;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProcessMessageCoroutine(this.remoteMessage, this.service, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProcessMessageCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String snapId = this.remoteMessage.K0().get("snapId");
        CommentMessageHandler handler = this.service.commentMessageHandler;
        // A message without a snap id (or a service not injected) marks nothing.
        if (snapId != null && handler != null) {
            handler.markNewComment(snapId);
        }
        return Unit.INSTANCE;
    }
}
