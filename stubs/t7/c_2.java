// Stand-in for Google Play services' LifecycleDelegate under its obfuscated name (t7.c_2): the created delegate of a map fragment.
package t7;

public interface c_2 {
}
