/*
 * Lists the image and video MIME types the selector can offer, each holding its MIME string. It
 * offers sets of all, image-only and video-only types, plus checks that classify or match a MIME
 * string.
 */
package com.quavalin.ppmediaselector;

import java.util.EnumSet;
import java.util.Set;

/** The media types the selector can offer. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp"),
    HEIC("image/heic"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    /**
     * EnumSet returns a new set on each call, so callers may change it freely.
     */
    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP, HEIC);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI);
    }

    /**
     * This is a prefix test only, so an unlisted type such as "image/svg+xml" still counts as an
     * image.
     */
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** True when [mimeType] is one of [types]. */
    public static boolean contains(Set<MimeType> types, String mimeType) {
        // A null MIME string never matches. Otherwise case is ignored, so "IMAGE/PNG" matches PNG,
        // but "image/jpg" matches nothing.
        if (mimeType == null) return false;
        for (MimeType t : types) {
            if (t.mimeTypeName.equalsIgnoreCase(mimeType)) return true;
        }
        return false;
    }
}
