// Stand-in for the request a Play services value resolver receives (app.resolve.ResolveRequest).
package app.resolve;

public final class ResolveRequest {
}
