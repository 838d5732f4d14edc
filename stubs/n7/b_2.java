// Stand-in for Firebase Cloud Messaging's topic-subscribe continuation under its obfuscated name (n7.b_2): subscribes the messaging instance to one topic.
package n7;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class b_2 implements SuccessContinuation<FirebaseMessaging, Void> {
    private final String topic;

    public b_2(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        return messaging.subscribeToTopic(topic);
    }
}
