package com.ca.invitation.Unsplash.Api;

import android.os.Handler;
import android.os.Looper;

import com.ca.invitation.App;
import com.ca.invitation.R;
import com.ca.invitation.common.Constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both interfaces share one Retrofit, so every request, downloads included, carries the key
 * header (Constants.apikey: Constants.apiValue). The base URL is the unsplash_api_url string and
 * must end in '/'.
 */
public class ApiUtilities {

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(App.context.getString(R.string.unsplash_api_url))
            .client(new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .addHeader(Constants.apikey, Constants.apiValue)
                            .build()))
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build();

    public static ApiInterface getApiInterface() {
        return retrofit.create(ApiInterface.class);
    }

    public static ApiInterfaceDownload getApiInterfaceDownload() {
        return retrofit.create(ApiInterfaceDownload.class);
    }
}
