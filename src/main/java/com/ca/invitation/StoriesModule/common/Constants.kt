/*
 * Holds the initial story index constant, which is zero.
 */
package com.ca.invitation.StoriesModule.common

const val INITIAL_STORY_INDEX = 0
