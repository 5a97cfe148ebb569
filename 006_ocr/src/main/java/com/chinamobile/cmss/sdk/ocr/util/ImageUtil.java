package com.chinamobile.cmss.sdk.ocr.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

public class ImageUtil {

    /**
     * The file's bytes as base64 text, or null when the file can't be read.
     */
    public static String fileToBase64(String path) {
        try {
            return Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(path)));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
