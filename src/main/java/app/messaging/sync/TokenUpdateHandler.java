package app.messaging.sync;

import kotlin.Unit;

import app.snap.MessagingTokenStore;

import usecase.UseCase;

/**
 * Keeps a new push-messaging token, marked as not yet sent to the backend.
 */
public final class TokenUpdateHandler extends UseCase<String, Unit> {
    public final MessagingTokenStore messagingTokenRepository;

    public TokenUpdateHandler(MessagingTokenStore messagingTokenRepository) {
        this.messagingTokenRepository = messagingTokenRepository;
    }

    @Override
    public Unit execute(String token) {
        this.messagingTokenRepository.setMessagingTokenSent(false);
        this.messagingTokenRepository.setMessagingToken(token);
        return Unit.INSTANCE;
    }
}
