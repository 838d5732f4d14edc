/*
 * Application class for the app; everything it does is inherited from BaseApplication.
 */
package pl.rentarex.elnolia.application;

import injection.BaseApplication;

public final class ElnoLiaApplication extends BaseApplication {
}
