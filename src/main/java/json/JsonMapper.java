package json;

import com.google.gson.Gson;

/**
 * Writes a value as JSON text (the comments table keeps the author details this way).
 */
public final class JsonMapper {
    public String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
