/*
 * Holds a name with an optional image resource id and an optional view. Each constructor sets only
 * the values it is given and leaves the rest at an empty name or null.
 */
package com.ca.invitation.editingwindow

import android.view.View

class ModelViewControl {
    var name = ""
    var image: Int? = null
    var view: View? = null

    constructor(name: String, image: Int, view: View?) {
        this.name = name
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

    constructor(name: String, view: View?) {
        this.name = name
        this.view = view
    }

    constructor()

}
