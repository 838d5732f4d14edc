// Stand-in for Firebase's HeartBeatInfo interface (app.throttle.ThrottleStatusSource): getThrottleStatus(tag).
package app.throttle;

public interface ThrottleStatusSource {
    int getThrottleStatus(String eventName);
}
