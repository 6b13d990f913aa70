/*
 * Serializable class with no fields or methods of its own.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;

public class SystemMoment implements Serializable {
}
