// Stand-in for Gson's ConstructorConstructor as the merged creators receive it (app.factory.FactoryContext).
package app.factory;

public interface FactoryContext {
}
