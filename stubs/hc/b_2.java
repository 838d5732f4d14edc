// Stand-in for the Maps SDK utility library's ClusterItem under its obfuscated name (hc.b_2); every ClusterItem is one.
package hc;

public interface b_2 {
}
