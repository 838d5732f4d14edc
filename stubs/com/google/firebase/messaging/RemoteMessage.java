// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage): one data message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One data message read from a bundle; getData drops only google.* keys and from, while real FCM
 * also drops gcm.*, message_type and collapse_key.
 */
public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.equals("from")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }
}
