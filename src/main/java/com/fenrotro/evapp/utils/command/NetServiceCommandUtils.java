/*
 * Declares an empty class with no fields or methods.
 */
package com.fenrotro.evapp.utils.command;

public class NetServiceCommandUtils {

}
