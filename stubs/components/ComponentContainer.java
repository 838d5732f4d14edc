// Stand-in for Firebase's ComponentContainer (components.ComponentContainer): get(type).
package components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
