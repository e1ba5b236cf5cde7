package com.ca.invitation.Unsplash.Model

/**
 * One Unsplash photo, with only the fields the app reads. id names the saved file.
 */
data class ImageModel(
    val id: String,
    val urls: Urls,
    val user: User,
    val links: Links
) {
    data class Urls(val regular: String)

    data class User(val name: String, val username: String)

    data class Links(val download_location: String)
}
