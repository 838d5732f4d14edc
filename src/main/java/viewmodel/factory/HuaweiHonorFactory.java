/*
 * Empty Workaround that ViewModelCreator adds only for the two brand and model pairs it checks.
 */
package viewmodel.factory;

import device.Workaround;

public final class HuaweiHonorFactory implements Workaround {}
