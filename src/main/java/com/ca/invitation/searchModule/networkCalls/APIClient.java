package com.ca.invitation.searchModule.networkCalls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ca.invitation.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the search-tag server. The base URL is the search_api_url string and must end in
 * '/'. Replies reach their callbacks on the main thread.
 */
public class APIClient {

    public static Retrofit getClient(Context context) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.search_api_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
