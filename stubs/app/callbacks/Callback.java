// Stand-in for the marker interface R8 merged into ViewAnimationHelper (app.callbacks.Callback).
package app.callbacks;

public interface Callback {
}
