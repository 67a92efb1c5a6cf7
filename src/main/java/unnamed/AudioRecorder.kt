package unnamed

/** The gift-request voice recording uses the same recorder as the lover record. */
typealias AudioRecorder = VoiceRecorder
