package com.ca.invitation.CustomDialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.ca.invitation.R
import com.ca.invitation.databinding.AddTextBottomSheetLayoutBinding
import com.ca.invitation.utils.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet with one text field, used by the editor to add or edit a text or a neon. The mode
 * given to showDialog decides which callback receives the text on done.
 */
class TextDialog(var activity: Activity) : BottomSheetDialog(activity) {

    private val binding: AddTextBottomSheetLayoutBinding =
        AddTextBottomSheetLayoutBinding.inflate(LayoutInflater.from(activity))
    private var callback: TextDialogCallback? = null

    // 0 new text, 1 edit text, 2 edit neon, 3 new neon
    private var mode = 0

    init {
        setContentView(binding.root)
        // The sheet opens fully expanded and the keyboard pushes it up.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

        binding.addTextBottomDialogCross.setOnClickListener {
            hideDialog()
        }

        binding.addTextBottomDialogDone.setOnClickListener {
            val text = binding.addTextBottomDialogTextInput.text.toString()
            // Empty or whitespace-only text only shows a toast; the sheet stays open.
            if (text.trim().isEmpty()) {
                Util.showToast(activity, activity.getString(R.string.empty_text))
                return@setOnClickListener
            }
            when (mode) {
                0 -> callback?.newTextAdded(text)
                1 -> callback?.onTextChanged(text)
                2 -> callback?.onNeonTextChanged(text)
                3 -> callback?.newNeonAdded(text)
            }
            hideDialog()
        }
    }

    fun setCallbackInterface(callback: TextDialogCallback) {
        this.callback = callback
    }

    /**
     * Shows the sheet for the given mode, pre-filled with text (empty for a new text or neon).
     */
    fun showDialog(mode: Int, text: String = "") {
        this.mode = mode
        binding.addTextBottomDialogTitle.text =
            activity.getString(if (mode == 1 || mode == 2) R.string.edit_text else R.string.add_text)
        binding.addTextBottomDialogTextInput.setText(text)
        binding.addTextBottomDialogTextInput.setSelection(text.length)
        binding.addTextBottomDialogTextInput.requestFocus()
        if (!isShowing && !activity.isFinishing) {
            show()
        }
    }

    fun hideDialog() {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.addTextBottomDialogTextInput.windowToken, 0)
        if (isShowing && !activity.isFinishing) {
            dismiss()
        }
    }

    interface TextDialogCallback {
        fun newTextAdded(text: String)
        fun onTextChanged(changedText: String)
        fun onNeonTextChanged(changedNeonText: String)
        fun newNeonAdded(text: String)
    }
}
