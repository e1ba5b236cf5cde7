package com.ca.invitation.Unsplash.Model

/**
 * Reply of search/photos; only the results list is read.
 */
data class SearchModel(val results: List<ImageModel>)
