/*
 * Implements NavAction with an empty body and adds no behavior of its own.
 */
package app.hooks;

import app.nav.NavAction;

public final class NoOpHandler implements NavAction {
}
