// Stand-in for the AdMob SDK's shared-preference key under its obfuscated name (s6.o1_2): the preferences file, the key and a default value.
package s6;

public final class o1_2 {
    public final String file;
    public final String key;
    public final Object defaultValue;

    public o1_2(String file, String key, Object defaultValue) {
        this.file = file;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
