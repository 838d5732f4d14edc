/*
 * Abstract base that ties BaseController to the ScreenContract interface, for screens to extend.
 */
package app.core2;

import app.runtime.AppContext;
import eventloop.BaseController;
import eventloop.ScreenContract;

public abstract class BaseComponent extends BaseController implements ScreenContract {
    public BaseComponent(AppContext appContext) {
    }
    public BaseComponent() {
    }
}
