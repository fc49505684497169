// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the
// registry). There is no Remote Config server to fetch from here, so, as the library does before
// any fetch and with no defaults set, every key reads as the static default: "" and false.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public String getString(String key) {
        return "";
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
