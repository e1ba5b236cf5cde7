package com.ca.invitation.templates.models;

/**
 * Frame of an ImageView: the same shape as Rect, a separate type in the document model.
 */
public class Rect_ extends Rect {
}
