package com.quavalin.ppcamera;

/** Processes each camera frame on the render thread; returns the texture to show (null: keep the input). */
public interface RenderIntercepter {
    PPTexture onTextureRender(PPTexture texture);
}
