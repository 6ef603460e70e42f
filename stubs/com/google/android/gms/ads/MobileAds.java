package com.google.android.gms.ads;

import android.content.Context;

import java.util.function.Consumer;

/** Stand-in for the Mobile Ads SDK; it reaches no ad server. */
public class MobileAds {
    public static void initialize(Context context, Consumer<String> listener) {
        listener.accept("complete");
    }
}
