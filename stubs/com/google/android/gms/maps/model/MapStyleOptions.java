// Stand-in for Google Maps (com.google.android.gms.maps.model.MapStyleOptions): a map style given as JSON.
package com.google.android.gms.maps.model;

import org.json.JSONArray;
import org.json.JSONException;

public class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        if (json == null) {
            throw new NullPointerException("json must not be null");
        }
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    /** True when the text is a JSON array of style rules, as the map requires. */
    public boolean isValid() {
        try {
            new JSONArray(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
