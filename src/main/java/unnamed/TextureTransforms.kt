package unnamed

/**
 * Texture transformation matrices and utilities.
 * 
 * Contains standard OpenGL texture coordinate transformation matrices
 * for rotating and positioning texture coordinates in shaders.
 * 
 * Matrix format: 8 float values representing 4 texture coordinates
 * [x0, y0, x1, y1, x2, y2, x3, y3]
 * Order: Bottom-Left, Bottom-Right, Top-Left, Top-Right
 */
object TextureTransforms {

    // Standard quad vertex coordinates (Normalized Device Coordinates)
    private val CLIP_QUAD = floatArrayOf(
        -1.0f, -1.0f, // Bottom Left
        1.0f, -1.0f, // Bottom Right
        -1.0f, 1.0f, // Top Left
        1.0f, 1.0f // Top Right
    )
    /**
     * Same values as CLIP_QUAD in a separate array, so writes to one never show in the other.
     */
    private val CLIP_QUAD_COPY = floatArrayOf(
        -1.0f, -1.0f, // Bottom Left
        1.0f, -1.0f, // Bottom Right
        -1.0f, 1.0f, // Top Left
        1.0f, 1.0f // Top Right
    )

    // Base texture coordinate mapping (0-degree rotation)
    private val ROTATE_0 = floatArrayOf(
        0.0f, 1.0f, // Bottom Left (0,1)
        1.0f, 1.0f, // Bottom Right (1,1)
        0.0f, 0.0f, // Top Left (0,0)
        1.0f, 0.0f  // Top Right (1,0)
    )

    // 90-degree rotation
    private val ROTATE_90 = floatArrayOf(
        1.0f, 1.0f, // Bottom Left (1,1)
        1.0f, 0.0f, // Bottom Right (1,0)
        0.0f, 1.0f, // Top Left (0,1)
        0.0f, 0.0f  // Top Right (0,0)
    )

    // 180-degree rotation
    private val ROTATE_180 = floatArrayOf(
        1.0f, 0.0f, // Bottom Left (1,0)
        0.0f, 0.0f, // Bottom Right (0,0)
        1.0f, 1.0f, // Top Left (1,1)
        0.0f, 1.0f  // Top Right (0,1)
    )

    // 270-degree rotation
    private val ROTATE_270 = floatArrayOf(
        0.0f, 0.0f, // Bottom Left (0,0)
        0.0f, 1.0f, // Bottom Right (0,1)
        1.0f, 0.0f, // Top Left (1,0)
        1.0f, 1.0f  // Top Right (1,1)
    )

    /**
     * These getters return the arrays themselves, not copies; a write through one changes it for
     * every later caller.
     */
    val clipQuad: FloatArray
        get() = CLIP_QUAD

    val clipQuadCopy: FloatArray
        get() = CLIP_QUAD_COPY

    val rotate0: FloatArray
        get() = ROTATE_0

    val rotate90: FloatArray
        get() = ROTATE_90

    val rotate180: FloatArray
        get() = ROTATE_180

    val rotate270: FloatArray
        get() = ROTATE_270

    /**
     * Get the appropriate texture coordinate matrix based on rotation angle
     */
    fun getTexCoords(rotation: Int, flipHorizontal: Boolean, flipVertical: Boolean): FloatArray {
        // Any angle other than 90, 180 or 270, including negatives or 45, uses the 0-degree
        // mapping.
        var baseMatrix = when (rotation) {
            90 -> ROTATE_90
            180 -> ROTATE_180
            270 -> ROTATE_270
            360 -> ROTATE_0
            0 -> ROTATE_0
            else -> ROTATE_0
        }

        // Flips build new arrays so the shared rotation arrays stay unchanged. Horizontal inverts
        // x (even indices); e.g. ROTATE_90 bottom-left (1,1) becomes (0,1).
        if (flipHorizontal) {
            baseMatrix = floatArrayOf(
                invert(baseMatrix[0]), baseMatrix[1],
                invert(baseMatrix[2]), baseMatrix[3],
                invert(baseMatrix[4]), baseMatrix[5],
                invert(baseMatrix[6]), baseMatrix[7]
            )
        }

        // Vertical flip inverts y at the odd indices.
        if (flipVertical) {
            baseMatrix = floatArrayOf(
                baseMatrix[0], invert(baseMatrix[1]),
                baseMatrix[2], invert(baseMatrix[3]),
                baseMatrix[4], invert(baseMatrix[5]),
                baseMatrix[6], invert(baseMatrix[7])
            )
        }

        return baseMatrix
    }

    /**
     * Utility method to flip texture coordinates horizontally or vertically
     */
    fun flipCoords(array: FloatArray, flipHorizontal: Boolean, flipVertical: Boolean): FloatArray {
        // Works on a copy, so the array passed in is never modified.
        val newCoords = array.copyOf()

        if (flipHorizontal) {
            newCoords[0] = invert(newCoords[0])
            newCoords[2] = invert(newCoords[2])
            newCoords[4] = invert(newCoords[4])
            newCoords[6] = invert(newCoords[6])
        }

        if (flipVertical) {
            newCoords[1] = invert(newCoords[1])
            newCoords[3] = invert(newCoords[3])
            newCoords[5] = invert(newCoords[5])
            newCoords[7] = invert(newCoords[7])
        }

        return newCoords
    }

    /**
     * Invert a texture coordinate value (1.0 -> 0.0, 0.0 -> 1.0)
     */
    private fun invert(value: Float): Float {
        // Maps exactly 0 to 1 and every other value to 0, so 0.5 gives 0; coordinates are expected
        // to be 0 or 1.
        return if (value == 0.0f) 1.0f else 0.0f
    }
}
