// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): this install's token and its topic subscriptions.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String TOPIC_PATTERN = "[a-zA-Z0-9-_.~%]{1,900}";

    private final Set<String> topics = new LinkedHashSet<>();
    private String token;
    /** This instance as the topics store, ready (the obfuscated field i). */
    public final Task<FirebaseMessaging> i = Tasks.forResult(this);

    /** getInstance under its obfuscated name. */
    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }


    public Task<Void> subscribeToTopic(String topic) {
        if (topic == null || !topic.matches(TOPIC_PATTERN)) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        synchronized (this) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }


}
