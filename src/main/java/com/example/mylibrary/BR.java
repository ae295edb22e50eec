/*
 * Variable ids that each binding's setVariable and DataBinderMapperImpl's name lookup key on.
 */
package com.example.mylibrary;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
