/*
 * Sets up Fresco once per process with a disk cache in the app directory and a decode
 * configuration using RGB_565 bitmaps with downsampling.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import java.io.File

object ImageCacheInitializer {
    /**
     * 初始化 Fresco（仅在尚未初始化时）
     */
    fun initialize(context: Context?) {
        // The guard makes repeated calls no-ops, so the first caller's config wins.
        if (!Fresco.hasBeenInitialized()) {
            val diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(File(DiskCachePaths.appDir))
                .setMaxCacheSize(1024L * 1024 * 1024) // 磁盘缓存总量 1 GB
                .setMaxCacheSizeOnLowDiskSpace(256L * 1024 * 1024) // 磁盘剩余可用空间低于阈值时，磁盘缓存总量为 256 MB
                .setMaxCacheSizeOnVeryLowDiskSpace(128L * 1024 * 1024) // 磁盘剩余可用空间极度低于阈值时，磁盘缓存总量为 128 MB(即进一步清理缓存）
                .setBaseDirectoryName(DiskCachePaths.imageName)
                .build()

            // The context is forced non-null here, so a null context throws NullPointerException
            // before Fresco is initialized.
            val config = ImagePipelineConfig.newBuilder(context!!)
                .setMainDiskCacheConfig(diskCacheConfig)
                // 请求网络图片时是否进行缩放或旋转
                .setResizeAndRotateEnabledForNetwork(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setDownsampleEnabled(true)
                .build()

            // The cache sizes step down from 1 GB to 256 MB to 128 MB as free disk space shrinks.
            Fresco.initialize(context, config)
        }
    }
}
