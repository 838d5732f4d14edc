/*
 * Marker interface that extends Workaround and adds no members.
 */
package viewmodel.factory;

import device.Workaround;

public interface AppFactory extends Workaround {}
