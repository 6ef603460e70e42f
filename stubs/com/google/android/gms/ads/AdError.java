package com.google.android.gms.ads;

/** Stand-in for an ad error; it reaches no ad server. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
