// Stand-in for Gson's JsonIOException (final there), under the name the app's Gson creators throw (app.json.InvalidTypeException); a com.google.gson.JsonParseException.
package app.json;

import com.google.gson.JsonParseException;

public class InvalidTypeException extends JsonParseException {
    public InvalidTypeException(String message) {
        super(message);
    }
}
