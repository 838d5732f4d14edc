// Stand-in for Firebase's heartbeat consumer marker (app.throttle.ThrottleConsumer).
package app.throttle;

public interface ThrottleConsumer {
}
