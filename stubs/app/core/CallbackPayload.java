// Stand-in for the AdMob SDK's callback payload type, a constructor argument of CallbackAdapter (app.core.CallbackPayload).
package app.core;

public interface CallbackPayload {
}
