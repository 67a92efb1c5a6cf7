package unnamed

/** What a call holds on the device besides the room: the camera and the ringing vibration. */
object CallResourceManager {
    /** Called when a call ends: closes the camera and stops any vibration. */
    fun release() {
        CameraManager.close()
        VibratorHelper.stop()
    }
}
