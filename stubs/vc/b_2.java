// Stands in for dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
// under its obfuscated name vc.b_2 (its provideContext is called as a(module) in very many lines of
// app/injection/AppComponent); calls the real factory.
package vc;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class b_2 {
  private b_2() {
  }

  public static Context a(a_2 module) {
    return ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
  }
}
