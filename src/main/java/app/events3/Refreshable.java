/*
 * A single-method contract for anything that can reload its content.
 */
package app.events3;

public interface Refreshable {

    void refresh();
}
