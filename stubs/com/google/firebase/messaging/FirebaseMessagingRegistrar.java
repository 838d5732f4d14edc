// Stand-in for Firebase Messaging's component registrar (com.google.firebase.messaging.FirebaseMessagingRegistrar): its component lambda gives the FirebaseMessaging instance.
package com.google.firebase.messaging;

import components.ComponentContainer;

public class FirebaseMessagingRegistrar {
    public static FirebaseMessaging _lambda$getComponents$0(ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
