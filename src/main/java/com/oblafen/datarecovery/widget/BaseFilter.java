/*
 * Contract for any object that exposes its filter as one string.
 */
package com.oblafen.datarecovery.widget;

public interface BaseFilter {
    String getFilterStr();
}
