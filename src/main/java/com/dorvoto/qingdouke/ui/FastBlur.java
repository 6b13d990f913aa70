package com.dorvoto.qingdouke.ui;

import android.graphics.Bitmap;

/**
 * Blurs bitmaps in Java: two passes of a horizontal and a vertical box blur with running sums,
 * which comes close to a Gaussian blur and costs the same whatever the radius.
 */
public class FastBlur {

    /**
     * Blurs sentBitmap with the given radius in pixels. With canReuseInBitmap and a mutable bitmap
     * the pixels are blurred in place; otherwise a blurred copy is returned. A radius below 1
     * leaves the pixels as they are.
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] transposed = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            blurRowsTransposed(pixels, transposed, w, h, radius);
            blurRowsTransposed(transposed, pixels, h, w, radius);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Shrinks source by scale (e.g. 5 gives a fifth of its width and height), then blurs the small
     * copy, which is returned; source itself is left as it is.
     */
    public static Bitmap blur(Bitmap source, int radius, int scale) {
        int width = Math.max(1, source.getWidth() / scale);
        int height = Math.max(1, source.getHeight() / scale);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return doBlur(small, radius, small != source);
    }

    /**
     * Box-blurs each row of in (w wide, h tall) and writes the result transposed into out (h wide,
     * w tall), so that a second call blurs the columns and turns the image back. Pixels past an
     * edge repeat the edge pixel.
     */
    private static void blurRowsTransposed(int[] in, int[] out, int w, int h, int radius) {
        int div = 2 * radius + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                int pIn = in[row + Math.min(x + radius + 1, w - 1)];
                int pOut = in[row + Math.max(x - radius, 0)];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }
}
