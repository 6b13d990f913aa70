/*
 * Holds one custom permission name as a constant, grouped like Android's generated Manifest class.
 */
package com.dorvoto.qingdouke;

public final class Manifest {
	public  static final class permission {
		public static final String MIPUSH_RECEIVE="com.umeng.message.example.permission.MIPUSH_RECEIVE";
	}
}
