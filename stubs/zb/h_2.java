// Stands in for com.google.gson.Gson under its obfuscated name zb.h_2 (final in Gson; the code calls
// toJson as f(value) and fromJson as b(json, type)): hands both to a real Gson.
package zb;

import com.google.gson.Gson;

public final class h_2 {
  public final Gson gson = new Gson();

  /** toJson. */
  public String f(Object value) {
    return gson.toJson(value);
  }

  /** fromJson. */
  public <T> T b(String json, Class<T> type) {
    return gson.fromJson(json, type);
  }
}
