package holder;

import state.SharedState;

/**
 * Holds the one SharedState, created by its first user.
 */
public final class StateHolder {
    public static SharedState instance;

    private StateHolder() {
    }
}
