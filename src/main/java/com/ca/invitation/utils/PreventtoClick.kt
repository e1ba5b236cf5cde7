/*
 * Disables a view for one second after a click to block double taps.
 */
package com.ca.invitation.utils

import android.view.View

object PreventtoClick {

    fun preventTwoClick(view: View){
        view.isEnabled = false
        view.postDelayed({
            view.isEnabled = true
        },1000)
    }

}
