/*
 * A bare Throwable subclass with no message, so catch (Exception) blocks never catch it.
 */
package com.dorvoto.qingdouke.architecture.error;

public class SelfUserError extends Throwable {
}
