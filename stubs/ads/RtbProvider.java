// Stand-in for the User Messaging Platform's internal component provider, under the name the app's merged classes use (ads.RtbProvider): holds the component it was made from.
package ads;

import app.core.AppComponent;

public final class RtbProvider {
    public final AppComponent component;

    public RtbProvider(AppComponent component) {
        this.component = component;
    }
}
