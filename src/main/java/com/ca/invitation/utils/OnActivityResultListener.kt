package com.ca.invitation.utils

import androidx.activity.result.ActivityResult

interface OnActivityResultListener {
    /**
     * currentRequestCode tells which launch a shared listener's result belongs to.
     */
    fun onActivityResultnew(result: ActivityResult, currentRequestCode: Int) //current request code just to identify request from app
}
