/*
 * Package-level mutable state used by RulerView: the last ruler item read and the button
 * direction.
 */
package com.ca.invitation.editingwindow.view

var position = 0

var type = 0
