package storage;

import okhttp3.RequestBody;

import requests.ApiRequest;

/**
 * A file the backend serves as a whole (the backend state): its name is the endpoint, and the
 * request carries no fields.
 */
public interface StoredFile<R> extends ApiRequest<R> {
    String getFileName();

    Class<R> getDtoClass();

    @Override
    default String endpoint() {
        return getFileName();
    }

    @Override
    default RequestBody body() {
        return RequestBody.create(new byte[0], null);
    }

    @Override
    default Class<R> replyType() {
        return getDtoClass();
    }
}
