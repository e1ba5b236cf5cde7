/*
 * No-op callback object, for places that expect a function taking no arguments and returning Unit.
 */
package com.ca.invitation.templates

internal object AdLoadedAction: () -> Unit {
    override fun invoke() { /* EMPTY */ }
}
