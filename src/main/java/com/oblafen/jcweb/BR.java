/*
 * Integer ids for bindable fields; _all (0) marks a whole-object change.
 */
package com.oblafen.jcweb;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
