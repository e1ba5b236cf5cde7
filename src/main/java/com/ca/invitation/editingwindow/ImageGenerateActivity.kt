package com.ca.invitation.editingwindow

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.R
import com.ca.invitation.billing.AiCreditScreen
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ActivityImageGenerateBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util

/**
 * AI image screen, opened from the Backgrounds tab only while the user has credits: a prompt
 * field, the remaining credits and a generate button.
 */
class ImageGenerateActivity : AppCompatActivity() {

    lateinit var binding: ActivityImageGenerateBinding
    lateinit var editActivityUtils: EditActivityUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageGenerateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editActivityUtils = EditActivityUtils(this)
        editActivityUtils.logGeneralEvent(this, "ImageGenerate_open", "")

        binding.backbtn.setOnClickListener {
            finish()
        }

        binding.btnGenerate.setOnClickListener {
            val prompt = binding.tvText.text.toString().trim()
            if (prompt.isEmpty()) {
                Util.showToast(this, getString(R.string.empty_text))
            } else if (Util.getSharedPreferenceInt(this, Constants.noOfCredit) <= 0) {
                // Credits can run out while the screen is open; more are bought on the credit screen.
                startActivity(Intent(this, AiCreditScreen::class.java))
            } else {
                editActivityUtils.logGeneralEvent(this, "btn_generate_ai_image", "")
                // The app has no image generation service or client (the RSVP backend has no such
                // endpoint), so the prompt cannot be sent anywhere and no credit is spent.
                Util.showToast(this, getString(R.string.genration_failed))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on return from the credit screen.
        binding.tvCredit.text = Util.getSharedPreferenceInt(this, Constants.noOfCredit).toString()
    }
}
