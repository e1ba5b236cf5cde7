/*
 * Observes a nullable Int and ignores every change it receives.
 */
package com.ca.invitation.editingwindow

import androidx.lifecycle.Observer

class BillingDataObserver : Observer<Int?>{
    override fun onChanged(t: Int?) {
    }

}
