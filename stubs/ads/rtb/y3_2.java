// Stand-in for Volley's (inlined in the AdMob SDK) ResponseDeliveryRunnable under its obfuscated name (ads.rtb.y3_2): hands the response to the request's listener, then runs the follow-up.
package ads.rtb;

public final class y3_2 implements Runnable {
    public final g4_2 request;
    public final l4_2 response;
    public final Runnable runnable;

    public y3_2(g4_2 request, l4_2 response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (request.listener != null) {
            request.listener.onResponse(response);
        }
        request.f(response.isSuccess() ? "done" : "error");
        if (runnable != null) {
            runnable.run();
        }
    }
}
