package unnamed

/**
 * Switch of the matching page's camera preview (MatchingFragment.refreshCameraState): while off,
 * the page leaves the camera and its profile views alone.
 */
object FeatureGate {
    @JvmStatic
    var isEnabled: Boolean = true
}
