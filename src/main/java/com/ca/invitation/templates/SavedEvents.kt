/*
 * A fragment that shows the signed-in user's RSVP events, either upcoming or past, in a
 * RecyclerView, or an empty-state image and message when there are none. newInstance stores the
 * list name in the arguments, and onCreate reads it back. onCreateView then builds the API client
 * and loader, registers the fragment as CallApiClass's callback and requests the list through
 * getAllData. Results return through onGetAllRsvpSuccess, which calls setAdapter, or through
 * onlistempty, which calls emptyEvents. onResume requests the list again, and clicks on the create
 * button are passed to the host activity through CallbackCreate.
 */
package com.ca.invitation.templates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Adapters.DashboardAdapter
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.SignInActivity
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import java.util.Collections

/**
 * Of the CallApiClass.Callapi callbacks, only the RSVP-list, empty-list and session-expired ones
 * do anything here.
 */
class SavedEvents : Fragment(), CallApiClass.Callapi {
    var loaderDialog: LoaderDialog? = null
    var mLastClickTime: Long = 0
    lateinit var editActivityUtils: EditActivityUtils
    var mcontext: Context? = null
    var apiInterface: APIInterface? = null
    var callApiClass: CallApiClass? = null

    private var recycler_dash: RecyclerView? = null
    private var img_emptydash: ImageView? = null
    private var tv_emptydash: TextView? = null
    private var btn_create: ConstraintLayout? = null
    /**
     * Only this exact text makes getAllData ask for "future" events; any other value asks for
     * "past" events.
     */
    private var dashboard_itemName: String = "UpComing Events"
    var callback: CallbackCreate? = null
    private var dashboardAdapter: DashboardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Calling toString on a missing (null) string gives the text "null", which
            // onCreateView checks for.
            dashboard_itemName = it.getString(ARG_PARAM1).toString()
        }
        Log.e("hiii","0")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.e("hiii","1")
        val view = inflater.inflate(R.layout.fragment_saved_events, container, false)
        mcontext = activity
        apiInterface = APIClient2.getClient().create(APIInterface::class.java)
        editActivityUtils = EditActivityUtils(mcontext)
        // The cast fails if the fragment is not attached to an activity, so this must run after
        // attachment, as it does in onCreateView. The same loader is passed to every getAllRsvp
        // request.
        loaderDialog = LoaderDialog(mcontext as Activity)
        callApiClass = CallApiClass()
        // Results are delivered only through this callback, so it must be registered before the
        // first getAllData call below.
        callApiClass!!.callback = this

        recycler_dash = view.findViewById(R.id.recycler_dashboard)
        img_emptydash = view.findViewById(R.id.img_dash)
        tv_emptydash = view.findViewById(R.id.tv_dash)
        btn_create = view.findViewById(R.id.btn_create)
        Log.e("saved","create")
        // A missing argument is stored as the text "null"
        if (dashboard_itemName == "null"){
            getAllData("UpComing Events")
        }else{
            getAllData(dashboard_itemName)
        }

        // This cast throws if the host activity is not a TemplatesMainActivity, and the host
        // receives createRsvpClick through it.
        callback = mcontext as TemplatesMainActivity

        btn_create!!.setOnClickListener {

            editActivityUtils.logGeneralEvent(mcontext as TemplatesMainActivity, "btn_createRsvp_dashboard", "")
            if (callback != null){
                callback!!.createRsvpClick()
            }

        }

        return view;
    }

    fun showRecycylerView(){
        recycler_dash!!.visibility = View.VISIBLE
        tv_emptydash!!.visibility = View.GONE
        img_emptydash!!.visibility = View.GONE
    }
    /**
     * The type is the list name reported by CallApiClass. "future" shows the no-upcoming-events
     * text, and any other value, such as "past", shows the no-past-events text.
     */
    fun emptyEvents(type : String){
        recycler_dash!!.visibility = View.GONE
        tv_emptydash!!.visibility = View.VISIBLE
        img_emptydash!!.visibility = View.VISIBLE

        if (type == "future"){
            tv_emptydash!!.text = mcontext!!.getString(R.string.no_upcoming_events_yet)
        }else{
            tv_emptydash!!.text = mcontext!!.getString(R.string.no_past_events)
        }
    }

    /**
     * An empty list is ignored here; the empty state is shown only when onlistempty is called.
     */
    override fun onGetAllRsvpSuccess(list_all_rsvp: ArrayList<RetroAllRsvpData>) {
        if (list_all_rsvp.size > 0) {
            setAdapter(list_all_rsvp)
        }
    }

    override fun onlistempty(listname: String) {
        emptyEvents(listname)
    }

    /**
     * After logging out, the main activity is started first and then the sign-in screen is opened
     * on top of it.
     */
    override fun onSessionExpired() {
        Util.logoutUser(mcontext!!)
        startActivity(Intent(mcontext, TemplatesMainActivity::class.java))
        startActivity(Intent(mcontext, SignInActivity::class.java))
    }

    private fun setAdapter(list_all_rsvp: ArrayList<RetroAllRsvpData>){
        if (list_all_rsvp.size > 0) {
            showRecycylerView()
            // The list is reversed in place before the adapter gets it, so server order [A, B, C]
            // is shown as C, B, A.
            Collections.reverse(list_all_rsvp)
            dashboardAdapter = DashboardAdapter(list_all_rsvp, dashboard_itemName)
            recycler_dash!!.adapter = dashboardAdapter
        }
    }

    interface CallbackCreate {
        fun createRsvpClick()
    }

    /**
     * The request is sent only when the logged-in flag is set and the network is available.
     * Without a network the user sees a toast; when not logged in, the method only writes a log
     * line. The stored token and hash are sent with each request.
     */
    fun getAllData(listType: String) {
        if (Util.getSharedPrefBoolean(mcontext!!, Constants.PaperdbUserLogin)) {
            if (Util.isNetworkAvailable(mcontext!!)) {
                // Only the exact text "UpComing Events" requests "future" events. Any other
                // string, including "null", requests "past" events.
                if (listType == "UpComing Events"){
                    callApiClass!!.getAllRsvp(mcontext!!, Util.getSharedPreference(mcontext!!, Constants.PaperDBUserToken), Util.getSharedPreference(mcontext!!,
                        Constants.PaperDBUserHash),"future", apiInterface!!, loaderDialog!!)
                }else{
                    callApiClass!!.getAllRsvp(mcontext as Activity, Util.getSharedPreference(mcontext!!, Constants.PaperDBUserToken), Util.getSharedPreference(mcontext!!,
                        Constants.PaperDBUserHash),"past", apiInterface!!, loaderDialog!!)
                }
            } else {
                val myString: String = getString(R.string.internet_connectivity)
                Util.showToast(mcontext!!, myString)
            }
        } else {
            Log.e("not logined","not logined")
        }
    }


    /**
     * These callbacks belong to other account and RSVP flows and are left empty for this screen.
     */
    override fun onPasswordEmailSuccess(hash_key: String) {}

    override fun onForgotPassCodeSuccess() {}

    override fun onChangePassSuccess() {
    }

    override fun onValideCodeSuccess(username: String, email: String, aiImgCredit: Int, token: String, hash_key: String) {
    }

    override fun onSignUpSucces(username: String, email: String, password: String) {
    }

    override fun onSignInSuccess(username: String, email: String, aiImgCredit: Int, token: String, hash_key: String) {
    }
    override fun onEmailNotVerfied() {
    }

    override fun onDeleteAccountSuccess() {
    }

    override fun ondelRsvpSuccess() {

    }
    override fun onRsvpCreatedSuccess(Rsvplink: String) {
    }

    override fun onUpdateRsvpSuccess() {

    }

    override fun onGetAllGuestSuccess(list: ArrayList<RetroAllGuestData>) {
    }

    /**
     * On first display, onResume runs after onCreateView, so the list is requested twice. On later
     * resumes, the list is refreshed.
     */
    override fun onResume() {
        super.onResume()
        Log.e("saved","onResume")
        if (dashboard_itemName != null) {
            getAllData(dashboard_itemName)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "item_name"
        @JvmStatic
        fun newInstance(itemname: String): SavedEvents {
            Log.e("saved","newInstance")
            val MyFragB = SavedEvents()
            val args = Bundle().apply {
                putString(ARG_PARAM1, itemname)
            }
            MyFragB.arguments = args
            return MyFragB
        }
    }

}
