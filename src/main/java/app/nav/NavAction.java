/*
 * Marker type for all navigation actions. Extending Serializable lets them be serialized.
 */
package app.nav;

import java.io.Serializable;

public interface NavAction extends Serializable
{
}
