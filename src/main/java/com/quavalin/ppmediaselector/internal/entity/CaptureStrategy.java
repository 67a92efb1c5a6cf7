package com.quavalin.ppmediaselector.internal.entity;

/** Where a photo taken from the selector goes: public (shared pictures) or app storage, and the FileProvider authority that shares it. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
