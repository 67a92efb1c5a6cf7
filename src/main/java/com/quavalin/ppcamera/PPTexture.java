/*
 * A mutable record of one GL texture passed between render steps, such as into and out of a
 * RenderIntercepter; it only stores what callers set, and every field reads 0 until set.
 */
package com.quavalin.ppcamera;

/** A GL texture handed along the render chain: id, target (e.g. GL_TEXTURE_2D) and size. */
public class PPTexture {
    private int textureId;
    private int textureTarget;
    private int textureWidth;
    private int textureHeight;

    public int getTextureId() { return textureId; }
    public void setTextureId(int textureId) { this.textureId = textureId; }
    public int getTextureTarget() { return textureTarget; }
    public void setTextureTarget(int textureTarget) { this.textureTarget = textureTarget; }
    public int getTextureWidth() { return textureWidth; }
    public void setTextureWidth(int textureWidth) { this.textureWidth = textureWidth; }
    public int getTextureHeight() { return textureHeight; }
    public void setTextureHeight(int textureHeight) { this.textureHeight = textureHeight; }
}
