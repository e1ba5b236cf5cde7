package com.ca.invitation.RSVP.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.ca.invitation.App;
import com.ca.invitation.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the RSVP/account server, built when the class loads, so App.context must be set
 * by then. The base URL is the rsvp_api_url string and must end in '/'. Replies reach their
 * callbacks on the main thread, as the screens expect.
 */
public class APIClient2 {

    public static final Retrofit client = new Retrofit.Builder()
            .baseUrl(App.context.getString(R.string.rsvp_api_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build();

    public static Retrofit getClient() {
        return client;
    }
}
