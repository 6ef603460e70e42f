package com.google.android.gms.ads;

/** Stand-in for an ad request; it reaches no ad server. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
