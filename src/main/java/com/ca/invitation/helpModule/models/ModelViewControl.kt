/*
 * Carries the data for one row of the help lists: a display name, an optional image and view, a
 * highlight flag, module and question positions, and answers. Constructors without an image
 * parameter assign image to itself, so image stays null; unset fields keep their defaults of
 * false, 0 and null.
 */
package com.ca.invitation.helpModule.models

import android.view.View

class ModelViewControl {

    var name:String = ""
    var image:Int? = null
    var view:View? = null
    var textHighLight = false
    var iModule = 0
    var iQuestion = 0
    var answers:ArrayList<String>? = null

    constructor()

    constructor(name: String, image: Int, view: View) {
        this.name =name
        this.image = image
        this.view = view
    }

    constructor(name: String, image: Int) {
        this.name = name
        this.image = image
    }

    constructor(name: String) {
        this.name = name
        this.image = image
    }

    constructor(name: String,textHighLight: Boolean) {
        this.name = name
        this.image = image
        this.textHighLight = textHighLight
    }

    /**
     * Used for question rows, keeping the row's module and question position alongside its answer
     * list.
     */
    constructor(name: String,textHighLight: Boolean, iModule : Int, iQuestion : Int, answers: ArrayList<String>) {
        this.name = name
        this.image = image
        this.textHighLight = textHighLight
        this.iModule = iModule
        this.iQuestion = iQuestion
        this.answers = answers
    }
}
