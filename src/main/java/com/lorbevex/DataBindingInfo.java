/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorbevex;

public class DataBindingInfo {

}
