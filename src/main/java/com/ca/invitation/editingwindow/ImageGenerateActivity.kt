package com.ca.invitation.editingwindow

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.AiImageInterface
import com.ca.invitation.RSVP.Retrofit.Models.RetroUpdateCredit
import com.ca.invitation.RSVP.Retrofit.Models.RetroUser
import com.ca.invitation.billing.AiCreditScreen
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ActivityImageGenerateBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * AI image screen, opened from the Backgrounds tab only while the user has credits: a prompt
 * field, the remaining credits and a generate button. The generator (AiImageInterface) answers a
 * picture for the prompt; each picture spends one credit of the account, and "use" opens the
 * editor on it.
 */
class ImageGenerateActivity : AppCompatActivity() {

    lateinit var binding: ActivityImageGenerateBinding
    lateinit var editActivityUtils: EditActivityUtils
    /** The last generated picture, saved for the editor. */
    var imagePath: String? = null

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
                generate(prompt)
            }
        }

        // Opens the editor on the picture with the extras the Backgrounds tab gives a picture it
        // opens (TemplatesMainActivity.editing_Screen).
        binding.tvUse.setOnClickListener {
            val path = imagePath ?: return@setOnClickListener
            val intent = Intent(this, EditingActivity::class.java)
            intent.putExtra("bgPath", path)
            intent.putExtra("fromscratch", "yes")
            intent.putExtra("cat_name", "")
            intent.putExtra("ratio", Constants.ratioName)
            startActivity(intent)
        }
    }

    /** Sends the prompt with the user's session; the picture that comes back is shown and saved. */
    private fun generate(prompt: String) {
        val token = Util.getSharedPreference(this, Constants.PaperDBUserToken)
        val hash = Util.getSharedPreference(this, Constants.PaperDBUserHash)
        val request = JSONObject().put("token", token).put("req_hash", hash).put("client_app", "1").put("prompt", prompt)
        AiImageInterface.create(this).generate(request.toString()).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val bytes = response.body()?.bytes()
                val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                if (bitmap == null) {
                    Util.showToast(this@ImageGenerateActivity, getString(R.string.genration_failed))
                    return
                }
                val folder = File(Util.getRootPath(this@ImageGenerateActivity) + "INVITATIONIMAGES/")
                folder.mkdirs()
                val file = File(folder, "AI_${System.currentTimeMillis()}.png")
                file.writeBytes(bytes)
                imagePath = file.path
                binding.imgAi.setImageBitmap(bitmap)
                spendCredit(token, hash)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Util.showToast(this@ImageGenerateActivity, getString(R.string.genration_failed))
            }
        })
    }

    /** One generated picture costs one credit: the account server keeps the count, the screen shows it. */
    private fun spendCredit(token: String, hash: String) {
        val json = Gson().toJson(RetroUpdateCredit(token, hash, "1", -1))
        APIClient2.client.create(APIInterface::class.java).updateCredits(json).enqueue(object : Callback<RetroUser?> {
            override fun onResponse(call: Call<RetroUser?>, response: Response<RetroUser?>) {
                val reply = response.body() ?: return
                if (reply.resposeCode.contains("200")) {
                    Util.setSharedPreferenceInt(this@ImageGenerateActivity, Constants.noOfCredit,
                        reply.responseData.retroSignInData.aiImageCredit)
                    binding.tvCredit.text = reply.responseData.retroSignInData.aiImageCredit.toString()
                }
            }

            override fun onFailure(call: Call<RetroUser?>, t: Throwable) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-read on return from the credit screen.
        binding.tvCredit.text = Util.getSharedPreferenceInt(this, Constants.noOfCredit).toString()
    }
}
