package com.flamingo.sdk.access;

import android.app.Activity;

import java.util.function.Consumer;

/** Stand-in for the channel's SDK, which no registry serves (see README).
 * Both calls give the one API, which a test may replace with a fresh stand-in. */
public class GPApiFactory {

    public static GPApiStandIn api = new GPApiStandIn();

    public static IGPApi getGPApi() {
        return api;
    }

    public static void getGPApiForMarshmellow(Activity activity, Consumer<IGPApi> callback) {
        callback.accept(api);
    }
}
