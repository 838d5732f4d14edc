/*
 * Contract for reading and granting a single yes-or-no consent.
 */
package app.snap;

public interface ConsentStore {

    boolean hasConsent();

    void acceptConsent();
}
