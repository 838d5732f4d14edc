/*
 * Stores whether the messaging token has reached the backend, in the same store whose flag
 * ProfileTokenSyncWorker checks before resending.
 */
package app.messaging.sync;

import kotlin.Unit;

import app.snap.MessagingTokenStore;

import usecase.UseCase;

/**
 * Records whether the push-messaging token has reached the backend.
 */
public final class MessagingEnabledAction extends UseCase<Boolean, Unit> {
    public final MessagingTokenStore messagingTokenStore;

    public MessagingEnabledAction(MessagingTokenStore messagingTokenStore) {
        this.messagingTokenStore = messagingTokenStore;
    }

    @Override
    public Unit execute(Boolean sent) {
        // A null argument counts as false, so the token is treated as unsent.
        this.messagingTokenStore.setMessagingTokenSent(Boolean.TRUE.equals(sent));
        return Unit.INSTANCE;
    }
}
