// Stands in for okhttp3.OkHttpClient under its obfuscated name wd.w_2 (the injection code builds the
// client as new w_2()): the real client with its default settings.
package wd;

import okhttp3.OkHttpClient;

public class w_2 extends OkHttpClient {
  public w_2() {
    super();
  }
}
