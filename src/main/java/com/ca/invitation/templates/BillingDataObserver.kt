/*
 * LiveData observer for nullable Int values that ignores every change it receives.
 */
package com.ca.invitation.templates

import androidx.lifecycle.Observer

class BillingDataObserver: Observer<Int?> {
    override fun onChanged(t: Int?) { /* EMPTY */ }
}
