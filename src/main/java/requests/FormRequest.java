package requests;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * A request whose body is a form of named text fields. A null value is left out of the form.
 */
public abstract class FormRequest<R> implements ApiRequest<R> {
    private final String endpoint;
    private final Class<R> replyType;
    private final String[] namesAndValues;

    protected FormRequest(String endpoint, Class<R> replyType, String... namesAndValues) {
        this.endpoint = endpoint;
        this.replyType = replyType;
        this.namesAndValues = namesAndValues;
    }

    @Override
    public String endpoint() {
        return endpoint;
    }

    @Override
    public RequestBody body() {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                form.add(namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return form.build();
    }

    @Override
    public Class<R> replyType() {
        return replyType;
    }
}
