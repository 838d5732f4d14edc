// Stand-in for the User Messaging Platform's internal static configuration (app.core.StaticConfig).
package app.core;

public final class StaticConfig {
}
