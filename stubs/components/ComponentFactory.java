// Stand-in for Firebase's ComponentFactory as R8 merged it into AdsInternalHelper (components.ComponentFactory): getComponents(container).
package components;

public interface ComponentFactory {
    Object getComponents(ComponentContainer container);
}
