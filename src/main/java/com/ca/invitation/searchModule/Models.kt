package com.ca.invitation.searchModule

/**
 * One entry of the localized tags map: key is the tag name, value its localized text.
 */
data class Models(
    var key: String,
    var value: String
)
