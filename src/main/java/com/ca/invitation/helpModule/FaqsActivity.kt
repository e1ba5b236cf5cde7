/*
 * Runs the help screen: it first lists the FAQ module titles, then loads every question from a raw
 * JSON resource into one list with a highlighted heading for each module, and on request shows one
 * question's numbered answers in a second list. onCreate builds the title rows and calls getFaqs,
 * which parses the JSON into array in module_titles order and calls getSingleFaq for each module
 * to add to questionsList and re-set the cats adapter. getAnswer fills answersList and hides cats.
 * The visibility of cats is the only screen state, and backPress reads it to decide whether back
 * returns to the list or leaves.
 */
package com.ca.invitation.helpModule

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.R
import com.ca.invitation.databinding.ActivityFaqsBinding
import com.ca.invitation.helpModule.models.ModelViewControl
import com.ca.invitation.utils.EditActivityUtils
import com.ca.logomaker.ui.help.FaqsTitleAdapter
import com.google.gson.Gson

class FaqsActivity : AppCompatActivity() {
    lateinit var binding: ActivityFaqsBinding
    lateinit var editActivityUtils: EditActivityUtils
    private lateinit var arrayList: ArrayList<ModelViewControl>
    /**
     * Order matters: getFaqs reads the JSON keys in this order and getSingleFaq uses
     * module_titles[i] as the heading for array[i], so the two must stay aligned.
     */
    var module_titles = arrayOf<String>(
        "Design Invitations",
        "Draft Invitations",
        "Billing",
        "Import",
        "RSVP",
        "General Questions"
    )
    /**
     * Holds one entry per module, in module_titles order.
     */
    var array = ArrayList<Array<HashMap<String, Array<String>>>>()
    lateinit var questionsList: ArrayList<ModelViewControl>
    lateinit var answersList: ArrayList<ModelViewControl>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        editActivityUtils = EditActivityUtils(this);

        arrayList = ArrayList();
        for (i in module_titles.indices) {
            val modelViewControl = ModelViewControl(module_titles[i])
            arrayList.add(modelViewControl)
        }

        // Mode 0 shows the plain titles; getSingleFaq replaces this adapter once questions are
        // parsed.
        var adapter = FaqsTitleAdapter(this, arrayList, 0);
        binding.cats.adapter = adapter;

        getFaqs();

        binding.backButtonTopBar.setOnClickListener { backPress() }
    }

    fun getFaqs() {
        val gson = Gson()
        // When json is null, questionsList and answersList are never initialized, so getAnswer
        // depends on this parse having succeeded.
        val json: String? =
            editActivityUtils?.getJsonFromRaw(this, R.raw.questions)

        if (json != null) {
            // Parsing into a raw HashMap makes this generic cast unchecked; getValue below throws
            // if the JSON lacks one of the module keys.
            val genresList: HashMap<String, Array<HashMap<String, Array<String>>>> =
                gson.fromJson(json, HashMap::class.java) as HashMap<String, Array<HashMap<String, Array<String>>>>

            array.add(genresList.getValue("Design Invitations"));
            array.add(genresList.getValue("Draft Invitations"));
            array.add(genresList.getValue("Billing"));
            array.add(genresList.getValue("Import"));
            array.add(genresList.getValue("RSVP"));
            array.add(genresList.getValue("General Questions"));

            questionsList = ArrayList();
            answersList = ArrayList();

            // All modules append to the same questionsList, so headings and questions end up in
            // module order.
            for (j in 0..array.size - 1) {
                getSingleFaq(j);
            }
        }
    }

    fun getSingleFaq(i: Int) {
        // Heading rows are marked with textHighLight true, while question rows use false.
        questionsList.add(ModelViewControl(module_titles[i], true));
        // Gson deserializes JSON arrays as ArrayList and objects as LinkedTreeMap at runtime
        var arrFaq = array.get(i) as ArrayList<Map<String, Array<String>>>;
        Log.e("help", "faq size= " + arrFaq.size)
        for (k in 0..arrFaq.size - 1) {
            var item = arrFaq.get(k);
            var lt =
                item.getValue(item.keys.elementAt(0)) as ArrayList<String>;
            var mvc = ModelViewControl(" " + item.keys.elementAt(0), false, i, k, lt);
            questionsList.add(mvc);
            // The adapter is re-set after each module's last question, so a module with no
            // questions adds only its heading and sets no adapter.
            if (k == arrFaq.size - 1) {
                //setAdapter
                var adapterFaqs = FaqsTitleAdapter(this, questionsList, 1)
                binding.cats.adapter = adapterFaqs;
            }
        }

    }

    /**
     * Answers get 1-based numbers, e.g. ["Tap save", "Pick size"] become " 1: Tap save" and " 2:
     * Pick size"; an empty list clears answersList and sets no new adapter.
     */
    fun getAnswer(question: String, answresList: ArrayList<String>) {

        binding.questionText.text = question
        Log.e("help", "set adapter " + answresList)
        answersList.clear();
        binding.answers.visibility = View.VISIBLE;
        for (l in 0..answresList.size - 1) {
            val answer = answresList.get(l);
            var mvcA = ModelViewControl(" " + (l + 1) + ": " + answer);
            answersList.add(mvcA);
            if (l == answresList.size - 1) {
                //setAdapter
                var adapterA = FaqsTitleAdapter(this, answersList, 2)
                binding.answers.adapter = adapterA;
            }
        }
        // Hiding cats is what marks the answer view as open for backPress.
        binding.cats.visibility = View.GONE;
    }

    override fun onBackPressed() {
        backPress()
    }

    /**
     * If cats is hidden, the first back press restores the "Help" title and the question list
     * instead of closing the activity.
     */
    private  fun backPress()
    {
        if(binding.cats.visibility  == View.GONE)
        {
            binding.questionText.text = "Help";
            binding.cats.visibility = View.VISIBLE;
            binding.answers.visibility = View.GONE;
        }
        else
        {
            super.onBackPressed()
        }
    }

}
