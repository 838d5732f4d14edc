package api;

import okhttp3.RequestBody;

/**
 * The request contract under the names ProfileUpdateRequest implements; ApiClient reads it
 * through requests.ApiRequest.
 */
public interface ApiRequest<R> extends requests.ApiRequest<R> {
    String getEndpoint();

    RequestBody buildRequestBody();

    Class<R> getResponseType();

    @Override
    default String endpoint() {
        return getEndpoint();
    }

    @Override
    default RequestBody body() {
        return buildRequestBody();
    }

    @Override
    default Class<R> replyType() {
        return getResponseType();
    }
}
