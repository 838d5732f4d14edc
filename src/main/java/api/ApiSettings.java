package api;

import java.io.IOException;

/**
 * Where the backend is: the base address is read from the system property elnolia.api.url (or the
 * environment variable ELNOLIA_API_URL), e.g. http://127.0.0.1:8123/. Nothing is called when it is
 * not set.
 */
public final class ApiSettings {
    public static final String BASE_URL_PROPERTY = "elnolia.api.url";
    public static final String BASE_URL_ENV = "ELNOLIA_API_URL";

    private ApiSettings() {
    }

    public static String baseUrlOrNull() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = System.getenv(BASE_URL_ENV);
        }
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String baseUrl() throws IOException {
        String url = baseUrlOrNull();
        if (url == null) {
            throw new IOException("No backend address: set -D" + BASE_URL_PROPERTY);
        }
        return url;
    }

    /**
     * The backend's address that photo paths (images/full/, images/mini/, images/profile/) follow.
     */
    public static String imagesHost() {
        String url = baseUrlOrNull();
        return url == null ? "" : url;
    }

    /**
     * Prefix of profile picture names the backend sends.
     */
    public static String profileImagesUrl() {
        return imagesHost() + "images/profile/";
    }
}
