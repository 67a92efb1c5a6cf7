package unnamed

/** Where one frame puts a drawable: alpha (0-255), translation, rotation in degrees and scale. */
data class DrawableTransform(
    val alpha: Int = 255,
    val translateX: Float = 0f,
    val translateY: Float = 0f,
    val rotation: Float = 0f,
    val scale: Float = 1f
)
