/*
 * Receives the ruler percentage, never below 10, on every ruler scroll.
 */
package com.ca.invitation.editingwindow.view

interface RulerViewCallBacks {
    fun getHorizontalRulerValue(value: Int)
}
