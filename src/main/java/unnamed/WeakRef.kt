package unnamed

/** Marks a field whose referent must not be kept alive by its holder. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class WeakRef
