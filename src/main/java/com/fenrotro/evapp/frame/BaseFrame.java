/*
 * Serializable base with no members, extended by every frame class.
 */
package com.fenrotro.evapp.frame;

import java.io.Serializable;

public class BaseFrame implements Serializable {


}
