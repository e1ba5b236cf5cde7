/*
 * Holds the fields that Gson serializes into the JSON body of a search-tag request.
 */
package com.ca.invitation.searchModule

class UploadingModel(
        var token: String,
        var tags: String,
        var platform: String,
        var lng: String,
        var status: String,
        var creation_date: String,
        var is_filter : Int)
