// Stands in for dagger.hilt.android.internal.modules.ApplicationContextModule under its obfuscated
// name vc.a_2 (the real class is final): holds the application context (field a) and a real
// ApplicationContextModule built from it.
package vc;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class a_2 {
  public final Context a;

  public final ApplicationContextModule module;

  public a_2(Context context) {
    this.a = context;
    this.module = new ApplicationContextModule(context);
  }
}
