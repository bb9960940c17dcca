/*
 * An empty public class with no fields or methods.
 */
package com.oblafen.jcweb;

public class DataBindingTriggerClass
{
}
