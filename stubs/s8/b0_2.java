// Stand-in for the User Messaging Platform's internal static-configuration provider under its obfuscated name (s8.b0_2).
package s8;

import app.core.Provider;
import app.core.StaticConfig;

public final class b0_2 implements Provider<StaticConfig> {
    private final StaticConfig config = new StaticConfig();

    @Override
    public StaticConfig a() {
        return config;
    }
}
