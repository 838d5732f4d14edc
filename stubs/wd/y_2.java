// Stands in for okhttp3.Request under its obfuscated name wd.y_2; its Builder is y_2.a_2 (the client
// starts a request as y_2.a_2()): the real request builder.
package wd;

import okhttp3.Request;

public final class y_2 {
  private y_2() {
  }

  public static class a_2 extends Request.Builder {
    public a_2() {
      super();
    }
  }
}
