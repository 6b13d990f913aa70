/*
 * Follows the user agreement link from RegisteredUserActivity in MODE_SIGN to AgreementActivity.
 * The test reads back the asset page that its WebView was told to load, checks the heading, and
 * checks that the back control finishes the screen.
 */
package com.dorvoto.qingdouke.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dorvoto.qingdouke.R;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Test
    public void agreementOpensFromTheSignUpPageAndGoesBack() throws Exception {
        RegisteredUserActivity signUp = Robolectric.buildActivity(RegisteredUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisteredUserActivity.class)
                        .putExtra(RegisteredUserActivity.KEY, RegisteredUserActivity.MODE_SIGN)).setup().get();

        // The accept link starts AgreementActivity with a plain start, so it shows up as the next
        // started activity.
        signUp.findViewById(R.id.accept).performClick();
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        // Robolectric's WebView renders nothing but records the last URL given to it, which is the
        // only way to learn which page was asked for.
        String url = shadowOf((WebView) agreement.findViewById(R.id.accept_wv)).getLastLoadedUrl();
        try (InputStream page = agreement.getAssets().open(url.replace("file:///android_asset/", ""))) {
            // With \A as the delimiter, the Scanner returns the whole stream as one token, so the
            // heading is searched across the full page.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("<h1>青豆客用户协议</h1>"));
        }

        agreement.findViewById(R.id.agreement_back).performClick();
        assertTrue(agreement.isFinishing());
    }
}
