/*
 * NavAction that groups other NavActions; the varargs array is stored as passed.
 */
package app.nav;

public final class ActionList implements NavAction {
    public final NavAction[] actions;
    
    public ActionList(final NavAction... array) {
        this.actions = array;
    }
}
