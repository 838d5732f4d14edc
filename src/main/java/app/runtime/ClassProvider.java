/*
 * Exposes the Java Class object behind an implementing type.
 */
package app.runtime;

public interface ClassProvider {

    Class<?> getJavaClass();
}
