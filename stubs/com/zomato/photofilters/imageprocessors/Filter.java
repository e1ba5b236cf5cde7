/* Stand-in for the photo filters library (not served): each filter is a colour matrix applied to every pixel
 * in Java, so no native processor is needed. Only the members the app calls, plus what FilterPack needs. */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public class Filter {
    private String name;
    /** 4x5 colour matrix, row-major, as android.graphics.ColorMatrix: R' = m0*R + m1*G + m2*B + m3*A + m4. */
    private float[] matrix;

    /** A filter without a name or matrix leaves the picture as it is. */
    public Filter() {
    }

    public Filter(String name, float[] matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    public String getName() {
        return name;
    }


    /** Returns a mutable copy of the bitmap with the colour matrix applied to each pixel. */
    public Bitmap processFilter(Bitmap bitmap) {
        if (bitmap == null || matrix == null) return bitmap;
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = out.getWidth(), height = out.getHeight();
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] m = matrix;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = c >>> 24, r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
