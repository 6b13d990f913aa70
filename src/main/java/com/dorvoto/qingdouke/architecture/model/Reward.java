/*
 * Empty class with no fields or methods of its own.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Reward {
}
