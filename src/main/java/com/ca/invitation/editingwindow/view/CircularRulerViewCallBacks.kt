/*
 * Receives each degree value the circular ruler computes while scrolling.
 */
package com.ca.invitation.editingwindow.view

interface CircularRulerViewCallBacks {
    fun getCircularRulerValue(value: Int)
}
