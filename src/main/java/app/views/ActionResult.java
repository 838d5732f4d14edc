/*
 * Outcome of a user action: Cancelled and Done are stateless singletons, while Failure carries a
 * message. The marker constructor only delegates to the no-argument one.
 */
package app.views;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ActionResult {

    public ActionResult() {
    }

    public ActionResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Cancelled extends ActionResult {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Done extends ActionResult {
        public static final Done INSTANCE = new Done();

        public Done() {
            super(null);
        }
    }

    public static final class Failure extends ActionResult {
        public final String message;

        public Failure(String message) {
            super(null);
            this.message = message;
        }
    }

}
