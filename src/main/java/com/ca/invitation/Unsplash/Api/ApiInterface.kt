package com.ca.invitation.Unsplash.Api

import com.ca.invitation.Unsplash.Model.ImageModel
import com.ca.invitation.Unsplash.Model.SearchModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiInterface {

    /**
     * One page of the photo feed; limit is sent as per_page.
     */
    @GET("photos")
    fun getImages(
        @Query("page") page: Int,
        @Query("per_page") limit: Int
    ): Call<List<ImageModel>>

    /**
     * One page of search results. A null query is left out of the request.
     */
    @GET("search/photos")
    fun searchImages(
        @Query("query") query: String?,
        @Query("page") page: Int,
        @Query("per_page") limit: Int
    ): Call<SearchModel>
}
