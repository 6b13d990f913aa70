/*
 * Wraps android.util.Log so each info, debug, warning and error call is passed on only while the
 * private deBug flag is true. The Object overloads take the tag from the object's simple class
 * name.
 */
package com.dorvoto.qingdouke.gateway;

import android.util.Log;

public class LogUtil {
	
	/**
	 * 打印Log日志（版本发行时可通过设置deBug为false统一消除打印）
	 * 参数：日志标题，打印数据
	 **/
	
	private static boolean deBug=true;
	
	public static void i(String tag, String msg){
		if(deBug)
		Log.i(tag, msg);
	}
	
	public static void d(String tag, String msg){
		if(deBug)
		Log.d(tag, msg);
	}
	/**
	 * object must be non-null, because its class supplies the tag.
	 */
	public static void d(Object object, String msg){
		if(deBug)
		Log.d(object.getClass().getSimpleName(), msg);
	}
	
	public static void w(String tag, String msg){
		if(deBug)
		Log.w(tag, msg);
	}
	
	public static void w(Object object, String msg){
		if(deBug)
		Log.w(object.getClass().getSimpleName(), msg);
	}
	
	
	public static void e(String tag, String msg){
		if(deBug)
		Log.e(tag, msg);
	}
	
	public static void e(Object object, String msg){
		if(deBug)
		Log.e(object.getClass().getSimpleName(), msg);
	}
}
