/*
 * Value record of one slide: a drawable reference plus three text strings.
 */
package com.ca.invitation.Model

data class SliderDataModel(val imgpath : Int, val  main : String, val  main2 : String, val main3 : String)
