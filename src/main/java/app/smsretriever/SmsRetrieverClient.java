/*
 * Base client bound to one API definition named "SmsRetriever.API", created once in the static
 * initializer from a ClientFactory and a new key.
 */
package app.smsretriever;

import android.content.Context;

import i7.d_2;

public abstract class SmsRetrieverClient extends d_2<i7.a_2.d_2.c_2> {

    public static final i7.a_2<i7.a_2.d_2.c_2> SMS_RETRIEVER_API;

    static {
        i7.a_2.g_2 API_KEY = new i7.a_2.g_2<>();
        ClientFactory factory = new ClientFactory();
        SMS_RETRIEVER_API = new i7.a_2<>("SmsRetriever.API", factory, API_KEY);
    }

    public SmsRetrieverClient(Context context) {
        // Every instance shares the same static API definition, with null options and the
        // d_2.a_2.c setting.
        super(context, SMS_RETRIEVER_API, null, d_2.a_2.c);
    }
}
