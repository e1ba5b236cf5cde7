/*
 * Receives one granted-or-denied result from PermissionHelper.onRequestPermissionsResult.
 */
package com.ca.invitation.common

interface permissionCallBacks {
    fun onPermission(isPermissionAvailable: Boolean)
}
