/*
 * Component contract that injects dependencies into a WebActivity; WebActivityCallback calls it.
 */
package terms.web;

import pl.rentarex.elnolia.terms.web.WebActivity;

public interface WebActivityInjector {
    void inject(WebActivity webActivity);
}
