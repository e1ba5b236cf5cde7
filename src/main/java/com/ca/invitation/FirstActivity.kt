/*
 * Splash activity that stores the screen width and density in Constants and starts story loading
 * when showStories_Key is set. It then waits and offers an app-open ad. A normal launch waits
 * defaultTime, or purchasedTime when purchaseKey is set, and then opens TemplatesMainActivity. A
 * launch with IsFromSwitchBack waits switchbackTime and only finishes, so the user returns to the
 * screen below.
 */
package com.ca.invitation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.StoriesModule.StoryView.NewStoryViewModel
import com.ca.invitation.common.Constants
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.Util
import com.google.firebase.FirebaseApp

class FirstActivity : AppCompatActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseApp.initializeApp(this)


        setContentView(R.layout.activity_splash2)

        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)

        val density = metrics.density

        Constants.screenwidth = metrics.widthPixels.toFloat()
        Constants.screendensity = density



        if (Util.getSharedPrefBoolean(this, "showStories_Key")) {
            NewStoryViewModel.callInit()

        }


        // The purchase override applies only to the normal launch, since the switch-back path uses
        // switchbackTime.
        var timeTaken = Constants.defaultTime // milliseconds


        try {
            if (Util.getSharedPrefBoolean(this, "purchaseKey")) {

                timeTaken = Constants.purchasedTime


            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }



        if (intent.getBooleanExtra("IsFromSwitchBack", false)) {
            Log.e("hhh", "hh")

            // The switch-back path calls showAdIfAvailable without the null check used on the
            // normal path.
            Handler(Looper.getMainLooper()).postDelayed({


                // The callback runs when showAdIfAvailable invokes it, and the activity then
                // closes without starting anything.
                App.appOpenManager.showAdIfAvailable {
                    finishActivity()
                }


            }, Constants.switchbackTime.toLong())

        }
        else
        {
            Log.e("hhh", "h2h")
            Handler(Looper.getMainLooper()).postDelayed({

                // With no ad manager, navigation still happens after the same delay.
                if (App.appOpenManager != null) {
                    App.appOpenManager.showAdIfAvailable {
                        nextActivity()
                    }
                }
                else
                {

                    nextActivity()


                }

            }, timeTaken.toLong())

        }

    }

    fun nextActivity() {
        val intent: Intent = Intent(baseContext, TemplatesMainActivity::class.java)

        // This check repeats the onCreate flag, so nextActivity only finishes when called on a
        // switch-back launch.
        if (getIntent().getBooleanExtra("IsFromSwitchBack", false)) {

            finish()
        }
        else
        {
            this.startActivity(intent)
            finish()
        }



    }

    fun finishActivity() {

        // The finish is posted 100 ms later instead of running inside the ad callback.
        Handler(Looper.getMainLooper()).postDelayed({

               finish()
        }, 100)



    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
