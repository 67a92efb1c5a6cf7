package com.quavalin.ppmediaselector.internal.entity;

import android.net.Uri;
import com.quavalin.ppmediaselector.MimeType;
import java.io.File;

/** One picture or video in the device's media store. duration is in ms (0 for pictures). */
public class Item {
    private final long id;
    private final String mimeType;
    private final Uri uri;
    private final String path;
    private final long size;
    private final long duration;

    public Item(long id, String mimeType, Uri uri, String path, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.path = path;
        this.size = size;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public Uri getContentUri() {
        return uri;
    }

    /** The file as a file: uri, or the content uri when the file path is unknown. */
    public Uri getPathUri() {
        return path != null ? Uri.fromFile(new File(path)) : uri;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    public boolean isGif() {
        return "image/gif".equalsIgnoreCase(mimeType);
    }
}
