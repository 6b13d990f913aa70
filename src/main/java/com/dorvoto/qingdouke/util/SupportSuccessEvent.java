/*
 * Has no fields, so the type itself is all an instance conveys.
 */
package com.dorvoto.qingdouke.util;

public class SupportSuccessEvent {
}
