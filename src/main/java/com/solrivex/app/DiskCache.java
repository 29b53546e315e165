/*
 * Keeps text entries as files in a subfolder of the app cache directory, one file per key. Each
 * file is named by a hash of the lowercased prefix, the suffix and the key. Entries are written
 * whole, count as fresh for one day, and are read back as a single string.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.util.Locale;

class DiskCache {
    final MoviesActivity activity;

    private final String keyPrefix;
    private final String keySuffix;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    final long maxAgeMillis = 24L * 60L * 60L * 1000L;

    DiskCache(MoviesActivity activity, String keyPrefix, String keySuffix) {
        this.activity = activity;
        this.keyPrefix = keyPrefix;
        this.keySuffix = keySuffix;
    }

    /**
     * Hashes the value with the digest named by StringDecoder and renders each byte as text. If
     * the digest or encoding is unavailable, it falls back to the decimal String.hashCode, which
     * may be negative.
     */
    String hashKey(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] bytes = digest.digest(value.getBytes(StringDecoder.decode("")));
            StringBuilder builder = new StringBuilder();
            for (byte current : bytes) {
                // Masking with 0xff turns a signed byte such as -1 into 255 before formatting.
                builder.append(String.format(Locale.US, StringDecoder.decode(""), current & 0xff));
            }
            return builder.toString();
        } catch (Exception ignored) {
            return String.valueOf(value.hashCode());
        }
    }

    /**
     * Opens with append false, so each write replaces the previous entry; null content writes an
     * empty file, and errors are ignored.
     */
    void write(String key, String content) {
        try {
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(fileFor(key), false), StringDecoder.decode("")));
            writer.write(content == null ? "" : content);
            writer.flush();
            writer.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Creates the folder on first use, so every lookup, even isFresh, may touch the file system.
     */
    File fileFor(String key) {
        File folder = new File(activity.getCacheDir(), StringDecoder.decode(""));
        if (!folder.exists()) {
            try {
                folder.mkdirs();
            } catch (Exception ignored) {
            }
        }
        String name = hashKey(keyPrefix.toLowerCase(Locale.US) + StringDecoder.decode("") + keySuffix + StringDecoder.decode("") + key);
        return new File(folder, name + StringDecoder.decode(""));
    }

    // A cached entry counts only if it has content and is younger than one day.
    boolean isFresh(String key) {
        try {
            File file = fileFor(key);
            // A file of two bytes or fewer is treated as missing; an entry written 23 hours ago
            // passes, one written 25 hours ago does not.
            return file.exists()
                    && file.length() > 2L
                    && System.currentTimeMillis() - file.lastModified() < maxAgeMillis;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Throws when the file is absent, so a caller must handle a missing entry; readLine drops line
     * breaks, so multi-line content comes back joined into one line.
     */
    String read(String key) throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(fileFor(key)), StringDecoder.decode("")));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        reader.close();
        return builder.toString();
    }
}
