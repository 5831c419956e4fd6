/*
 * Reads one asset file whole into a String by copying its stream through an 8 KB buffer, then
 * decoding all the gathered bytes as UTF-8.
 */
package com.smile.runfashop.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ReadJsonFile {

    /**
     * The whole text (UTF-8) of the asset fileName, or "" when it cannot be read.
     */
    public static String readJsonFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 only at end of stream, and each pass writes just the len bytes read,
            // since the last chunk may fill the buffer only partly.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once after all bytes are gathered keeps a multi-byte character that falls
            // across two chunks intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
