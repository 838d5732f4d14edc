// Stands in for dagger.hilt.android.internal.Contexts under its obfuscated name s7.a_2 (its
// getApplication is called as c(context) in app/injection/AppComponent); calls the real one.
package s7;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.internal.Contexts;

public final class a_2 {
  private a_2() {
  }

  public static Application c(Context context) {
    return Contexts.getApplication(context);
  }
}
