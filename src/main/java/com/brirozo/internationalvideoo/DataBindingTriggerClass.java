/*
 * Declares an empty public class with no fields or methods.
 */
package com.brirozo.internationalvideoo;

public class DataBindingTriggerClass {
}
