/*
 * Stand-in for the Umeng share SDK's ShareContent (com.umeng.socialize, not served by Maven
 * Central): the app hands an empty one to ShareAction and sets the content through ShareAction.
 */
package com.umeng.socialize;

public class ShareContent {
}
