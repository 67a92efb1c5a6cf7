package unnamed

/** The animation set of the `create { }` DSL (UpdateDialogFragment). */
typealias AnimSet = CreationSpec
