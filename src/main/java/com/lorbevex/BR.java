/*
 * Assigns a fixed integer, 0 through 12, to each bindable property name; DataBinderMapperImpl's
 * InnerBrLookup maps those same numbers back to the same names.
 */
package com.lorbevex;

public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int click = 2;

  public static final int floating = 3;

  public static final int letter = 4;

  public static final int news = 5;

  public static final int person = 6;

  public static final int personAlphabet = 7;

  public static final int persons = 8;

  public static final int personsModel = 9;

  public static final int progressBar = 10;

  public static final int search = 11;

  public static final int toolbar = 12;
}
