/*
 * Declares an empty public class with no fields and no methods.
 */
package com.garvarel.careu.ecgpatch.app;

public class DataBindingInfo {

}
