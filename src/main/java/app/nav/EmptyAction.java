/*
 * NavAction that carries no data at all.
 */
package app.nav;

public final class EmptyAction implements NavAction {
}
