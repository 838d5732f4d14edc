/*
 * NavAction that holds one string argument in a single-element array, paired with a fixed request
 * code.
 */
package app.nav;

public final class StringArgsAction implements NavAction {
    public final String[] args;
    public final int requestCode;
    
    public StringArgsAction(final String arg) {
        this.args = new String[] {arg};
        this.requestCode = 12424;
    }
}
