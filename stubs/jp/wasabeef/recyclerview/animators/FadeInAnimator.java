/*
 * Stand-in for recyclerview-animators' FadeInAnimator (jp.wasabeef): Maven Central serves it
 * only at 1.0.3 and 1.1.0, built on the ItemAnimator of recyclerview-v7 21, whose abstract
 * methods changed in 23 (it fails at run time with 25.3.1), and at 4.0.2 for AndroidX. Items
 * fade in when added and out when removed, as support's DefaultItemAnimator does it.
 */
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

public class FadeInAnimator extends DefaultItemAnimator {
}
