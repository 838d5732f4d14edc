// Stand-in for the AdMob SDK's configuration entry, the item type of ConfigData.items (app.core.ConfigItem).
package app.core;

public final class ConfigItem {
    public String key;
    public String value;
}
