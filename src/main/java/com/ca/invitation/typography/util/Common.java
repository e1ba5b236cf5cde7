/*
 * Holds one mutable static category name, defaulting to "Birthday".
 */
package com.ca.invitation.typography.util;

public class Common {
    public static String CategoryName="Birthday";

}
