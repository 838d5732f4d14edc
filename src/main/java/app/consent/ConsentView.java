/*
 * Component contract that ConsentAttachCallback calls once per activity to hand over the
 * ConsentActivity.
 */
package app.consent;

import pl.rentarex.elnolia.terms.consent.ConsentActivity;

public interface ConsentView
{
    void attach(final ConsentActivity activity);
}
