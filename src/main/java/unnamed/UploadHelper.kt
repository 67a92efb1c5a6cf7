package unnamed

/** The presigned-url file upload, by the name the lover-record page uses. */
typealias UploadHelper = FileUploader
