package com.lorbevex.service;

import android.util.Base64;

public class ImageService {

    /**
     * Provides link for cropped image
     */
    public String getCroppedLink(String link, int width, int height) {
        // Trailing "=" padding is removed from the URL-safe Base64 of the link before it is put
        // into the path.
        String base = Base64
            .encodeToString(link.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP)
            .replace("=", "");

        // For example, width 300 and height 200 give ".../300x200/-/<base>.jpg".
        // The system property image.url, when set, gives the cropping service's address.
        return (System.getProperty("image.url", "https://s-img.imagecdn.example/") + "l/-/{$width}x{$height}/-/{$base}.{$format}")
            .replace("{$width}", String.valueOf(width))
            .replace("{$height}", String.valueOf(height))
            .replace("{$format}", "jpg")
            .replace("{$base}", base);
    }
}
