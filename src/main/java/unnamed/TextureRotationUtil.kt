package unnamed

/** The quad and texture coordinates the GL filters draw with (GPUImage's names for [TextureTransforms]). */
object TextureRotationUtil {
    /** The full-screen quad in clip space: bottom-left, bottom-right, top-left, top-right. */
    val RECT: FloatArray
        get() = TextureTransforms.clipQuad

    val TEXTURE_NO_ROTATION: FloatArray
        get() = TextureTransforms.rotate0

    /** Texture coordinates for [rotation] degrees (0/90/180/270), then flipped as asked. */
    fun getRotation(rotation: Int, flipHorizontal: Boolean, flipVertical: Boolean): FloatArray =
        TextureTransforms.getTexCoords(rotation, flipHorizontal, flipVertical)

    /** A flipped copy of [coords]; [coords] itself is left unchanged. */
    fun mirror(coords: FloatArray, flipHorizontal: Boolean, flipVertical: Boolean): FloatArray =
        TextureTransforms.flipCoords(coords, flipHorizontal, flipVertical)
}
