package com.ca.invitation.templates.models;

/**
 * Frame of a Label: the same shape as Rect, a separate type in the document model.
 */
public class Rect__ extends Rect {
}
