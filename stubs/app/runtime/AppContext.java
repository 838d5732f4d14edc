// Stand-in for the User Messaging Platform's internal component context (app.runtime.AppContext).
package app.runtime;

public final class AppContext {
}
