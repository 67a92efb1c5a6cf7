package unnamed

/** Where Fresco keeps its disk cache: [imageName] under the app's storage root. */
object DiskCachePaths {
    val appDir: String get() = AppConfig.rootDir.ifEmpty { AppConfig.appContext?.cacheDir?.absolutePath.orEmpty() }

    const val imageName = "image"
}
