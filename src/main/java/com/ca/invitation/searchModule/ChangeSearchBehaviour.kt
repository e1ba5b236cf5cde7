/*
 * Callback through which a changed row list reaches the search result update.
 */
package com.ca.invitation.searchModule

interface ChangeSearchBehaviour {
    fun SearchUpdating(arrayList: ArrayList<AdapterModelSearchIcon>)
}
