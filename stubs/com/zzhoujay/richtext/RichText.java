/*
 * Stand-in for RichText (com.zzhoujay.richtext, not served by Maven Central): shows the HTML as
 * styled text in the TextView, links clickable. Images are not fetched.
 */
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    private final String mHtml;

    private RichText(String html) {
        mHtml = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(mHtml));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
