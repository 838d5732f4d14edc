package requests;

import okhttp3.RequestBody;

/**
 * One call of the backend: ApiClient posts body() to the base address + endpoint() and decodes the
 * "response" member of the reply into replyType().
 */
public interface ApiRequest<R> {
    String endpoint();

    RequestBody body();

    Class<R> replyType();
}
