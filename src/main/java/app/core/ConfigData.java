/*
 * Mutable settings holder; the boxed Boolean fields may be null, and headers and items default to
 * empty immutable collections instead of null.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ads.rtb.rz;

public final class ConfigData {
    public String token;
    public String host;
    public String label;
    public Scheme scheme;
    public m2.o_2 auth;
    public rz signer;
    public r6.f_2 cache;
    public Boolean active;
    public Boolean enabled;
    public Map<String, String> headers = Collections.emptyMap();
    public List<ConfigItem> items = Collections.emptyList();
}
