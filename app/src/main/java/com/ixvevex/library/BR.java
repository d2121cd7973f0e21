/*
 * Fixed integer ids, 0 to 13, for the names of data binding variables, assigned in alphabetical
 * order of name with _all at 0.
 */
package com.ixvevex.library;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bean = 2;

  public static final int click = 3;

  public static final int data = 4;

  public static final int m = 5;

  public static final int mAdapter = 6;

  public static final int mClick = 7;

  public static final int mState = 8;

  public static final int mc = 9;

  public static final int mvm = 10;

  public static final int state = 11;

  public static final int tagAdapter = 12;

  public static final int vm = 13;
}
