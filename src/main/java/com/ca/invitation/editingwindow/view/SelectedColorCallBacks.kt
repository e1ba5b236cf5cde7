/*
 * Receives picked colours for text, stickers and shadows, and the done action.
 */
package com.ca.invitation.editingwindow.view

interface SelectedColorCallBacks {
    fun onColorSelected(color: Int)
    fun onDoneClicked()
    fun onStickerPalletSelected(color: Int)
    fun applyShadowColorpallet(color: Int)
}
