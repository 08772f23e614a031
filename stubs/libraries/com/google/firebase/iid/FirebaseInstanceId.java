// Stand-in for Firebase Instance ID: one token per process, made once in the shape of a registration token.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token;

    private FirebaseInstanceId() {
        String id = UUID.randomUUID().toString().replace("-", "");
        token = id.substring(0, 11) + ":APA91b" + id.substring(11) + UUID.randomUUID().toString().replace("-", "");
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
