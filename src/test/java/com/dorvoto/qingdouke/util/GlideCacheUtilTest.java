package com.dorvoto.qingdouke.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideCacheUtilTest {

    /** The settings screen polls getCacheSize after a clear until it reads 0. */
    @Test
    public void clearingEmptiesTheImageCacheThatTheSizeCounts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GlideCacheUtil util = GlideCacheUtil.getInstance();
        try (FileOutputStream out = new FileOutputStream(new File(Glide.getPhotoCacheDir(context), "image.0"))) {
            out.write(new byte[1536]);
        }
        assertEquals(1536, util.getCacheSize(context));
        assertEquals("1.50KB", util.getCacheSizeString(context));

        util.clearImageAllCache(context);
        long deadline = System.currentTimeMillis() + 5000;
        while (util.getCacheSize(context) != 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(0, util.getCacheSize(context));
        assertEquals("0.00B", util.getCacheSizeString(context));
    }
}
