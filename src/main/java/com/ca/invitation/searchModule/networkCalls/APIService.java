/*
 * Retrofit interface for two multipart POST endpoints, "log" and "list"; each sends one part named
 * "data" and returns a typed Call.
 */
package com.ca.invitation.searchModule.networkCalls;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIService {

    @Multipart
    @POST("log")
    Call<SearchTagAPI> SEARCH_TAG_API_CALL(@Part("data") RequestBody data);

    @Multipart
    @POST("list")
    Call<SearchTrending> SEARCH_TAG_API_JSON( @Part("data") RequestBody data);
}
