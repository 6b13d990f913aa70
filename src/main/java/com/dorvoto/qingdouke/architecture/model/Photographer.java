/*
 * User subclass that declares no members of its own.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Photographer extends User {
}
