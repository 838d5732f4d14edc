/*
 * Sends an API request as an HTTP POST to the configured base URL plus the request's endpoint and
 * decodes the reply. The request carries the signed-in Firebase user's ID token in a "Token"
 * header. A 2xx body is read as JSON, and its "response" string is decoded into the request's
 * reply type. Decoding failures become ApiErrorException, and non-2xx statuses become
 * CommentException with the status code. Both the token fetch (Tasks.await) and the HTTP call
 * block, so request must be called off the main thread.
 */
package api

import com.google.firebase.auth.FirebaseAuth
import errors.ApiError
import app.error2.ApiErrorException
import app.error2.CommentException
import com.google.gson.Gson
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import wd.y_2
import org.json.JSONObject
import requests.ApiRequest
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.ExecutionException

// The base address is a setting (ApiSettings): the system property elnolia.api.url.
private val API_URL: String get() = ApiSettings.baseUrl()
private const val HTTP_REQUEST_METHOD = "POST"

class ApiClient(private val client: OkHttpClient) {
    @Throws(
        IOException::class,
        InterruptedException::class,
        ExecutionException::class,
        CommentException::class,
        ApiErrorException::class
    )
    fun <Reply> request(apiRequest: ApiRequest<Reply>): Reply? {
        val request = y_2.a_2()

        var _url = API_URL + apiRequest.endpoint()

        if (_url.startsWith("ws:", true)) {
            _url = "http:" + _url.substring(3)
        } else if (_url.startsWith("wss:", true)) {
            _url = "https:" + _url.substring(4)
        }

        val urlBuilder = _url.toHttpUrl().newBuilder()

        request.url(urlBuilder.build())

        // getIdToken(true) forces a token refresh on every call; with no signed-in user the
        // request fails with ApiErrorException(2) before anything is sent.
        val headers = FirebaseAuth.getInstance().currentUser?.let { user ->
            val token = Tasks.await(user.getIdToken(true)).token.orEmpty()
            val namesAndValues = ArrayList<String>(20)
            // Header name and value are validated before they are added
            namesAndValues.add("Token")
            namesAndValues.add(token.trim())
            headersOf(*namesAndValues.toTypedArray())
        } ?: run { throw ApiErrorException(2) }

        request.headers(headers)

        request.method(HTTP_REQUEST_METHOD, apiRequest.body())

        // Executes the call synchronously; it is registered with the dispatcher while it runs
        val response = client.newCall(request.build()).execute()

        // Only 2xx statuses are decoded; any other status closes the response and throws
        // CommentException with that code.
        return if (response.code in 200..299) {
            val responseBody = response.body?.let { body ->
                body.string()
            }

            try {
                responseBody
                    ?.let { JSONObject(it) }
                    ?.getString("response")
                    ?.takeIf {
                        // A "response" of "{}", with only spaces allowed between the braces,
                        // counts as no reply, so request returns null instead of decoding it.
                        !it.matches("\\{ *\\}".toRegex())
                    }
                    ?.let {
                        zb.h_2().b(it, apiRequest.replyType())
                    }
            } catch (ex: Exception) {
                // Any parse failure ends in ApiErrorException: the error's own code (9 for
                // maintenance) if the "error" field decodes as ApiError, otherwise 1.
                val responseError = try {
                    responseBody
                        ?.let { JSONObject(it) }
                        ?.getString("error")
                        .let {
                            // The error parse sits in its own try, so a body without a usable
                            // "error" field yields null and ends in ApiErrorException(1).
                            zb.h_2().b(
                                it, ApiError::class.java
                            )
                        }
                } catch (ex: Exception) {
                    null
                }

                if (responseError != null) {
                    throw ApiErrorException(responseError.code, responseError.message)
                } else {
                    throw ApiErrorException(1)
                }
            }
        } else {
            response.close()
            throw CommentException(response.code)
        }
    }
}
