/*
 * Returns a loaded value, or null with the failure's exception.
 */
package com.ca.invitation.ext

interface LoadCallback<T> {
    fun onLoaded(data: T?, exception: Exception?)
}
