// Stand-in for Gson's ObjectConstructor as merged with the Maps SDK's factory loader, under the name CameraUpdateHelper implements (app.factory.ObjectFactory).
package app.factory;

public interface ObjectFactory<T> extends ObjectCreator<T> {
    Object loadMapsFactory();
}
