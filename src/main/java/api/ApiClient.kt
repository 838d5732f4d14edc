package api

import com.google.firebase.auth.FirebaseAuth
import errors.ApiError
import errors.ApiErrorException
import errors.CommentException
import org.json.JSONObject
import requests.ApiRequest
import wd.s_2
import wd.w_2
import wd.y_2
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.ExecutionException

private const val API_URL = "https://api.example/elnolia2/v1/"
private const val HTTP_REQUEST_METHOD = "POST"

class ApiClient(private val client: w_2) {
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

        val urlBuilder = s_2.a_2()
        urlBuilder.d(null, _url)

        request.d(urlBuilder.a())

        // Without a signed-in user, ApiErrorException(2) is thrown before any request is sent.
        val headers = FirebaseAuth.getInstance().currentUser?.let { user ->
            val token = Tasks.await(user.getIdToken(true)).token.orEmpty()
            val namesAndValues = ArrayList<String>(20)
            // Header name and value are validated before they are added
            wd.r_2.x.a("Token")
            wd.r_2.x.b(token, "Token")
            namesAndValues.add("Token")
            // A missing token is sent as an empty value. The value is trimmed after it is
            // validated.
            namesAndValues.add(token.trim())
            wd.r_2(namesAndValues.toTypedArray(), null)
        } ?: run { throw ApiErrorException(2) }

        request.c = headers.h()

        request.c(HTTP_REQUEST_METHOD, apiRequest.body())

        // Executes the call synchronously; it is registered with the dispatcher while it runs
        val call = ae.e_2(client, request.a(), false)
        // A call runs only once; a second execution fails with "Already Executed".
        check(call.z_3.compareAndSet(false, true)) { "Already Executed" }
        call.y.h()
        call.A = ee.h_2.a.g("response.body().close()")
        val response = try {
            val dispatcher = call.L.w
            // The call is added under the dispatcher lock, and the finally block removes it even
            // if e() throws.
            synchronized(dispatcher) {
                dispatcher.d.add(call)
            }
            call.e()
        } finally {
            val dispatcher = call.L.w
            dispatcher.a(dispatcher.d, call)
        }

        // Only 2xx responses are parsed; any other status throws CommentException with that code.
        return if (response.z_3 in 200..299) {
            val responseBody = response.C?.let { body ->
                body.c().use { source ->
                    val charset = body.b()?.a(Charsets.UTF_8) ?: Charsets.UTF_8
                    source.G0(xd.c_2.q(source, charset))
                }
            }

            try {
                responseBody
                    ?.let { JSONObject(it) }
                    ?.getString("response")
                    ?.takeIf {
                        // An empty object such as "{}" or "{  }" gives a null reply instead of
                        // being decoded.
                        !it.matches("\\{ *\\}".toRegex())
                    }
                    ?.let {
                        zb.h_2().b(it, apiRequest.replyType())
                    }
            } catch (ex: Exception) {
                // Any parse failure ends in ApiErrorException: 0 if the "error" field decodes as
                // ApiError, otherwise 1.
                val responseError = try {
                    responseBody
                        ?.let { JSONObject(it) }
                        ?.getString("error")
                        .let {
                            zb.h_2().b(
                                it, ApiError::class.java
                            )
                        }
                } catch (ex: Exception) {
                    null
                }

                if (responseError != null) {
                    throw ApiErrorException(0, null)
                } else {
                    throw ApiErrorException(1)
                }
            }
        } else {
            throw CommentException(response.z_3)
        }
    }
}
