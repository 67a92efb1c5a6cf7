/*
 * Mutable holder for an id column name, a data column name and a content URI, which default to
 * MediaStore's external image values.
 */
package unnamed

import android.net.Uri
import android.provider.MediaStore

data class FilePointer(var mediaStoreId: String = MediaStore.Images.ImageColumns._ID,
                       var mediaStoreSourceData: String = MediaStore.Images.ImageColumns.DATA,
                       var targetUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
