/*
 * Mutable data holder that pairs a key and a name with a list of strings.
 */
package com.ca.invitation.searchModule

data class IconModels(
    var key: String,
    var name: String,
    var arrayList: java.util.ArrayList<String>
)
