// Stand-in for the Play services value resolver R8 merged into ViewAnimationHelper (app.resolve.Resolver).
package app.resolve;

public interface Resolver {
    Object resolve(ResolveRequest request);
}
