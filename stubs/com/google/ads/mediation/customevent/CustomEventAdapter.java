// Stand-in for Google Mobile Ads mediation (com.google.ads.mediation.customevent.CustomEventAdapter): the type the app names; it calls no member of it.
package com.google.ads.mediation.customevent;

public final class CustomEventAdapter {
}
