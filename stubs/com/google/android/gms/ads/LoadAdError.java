package com.google.android.gms.ads;

/** Stand-in for an ad load error; it reaches no ad server. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
