package unnamed

private fun buildClassName(classId: ClassId): String {
    // Nested class parts are joined with '$' as in JVM binary names
    val s: String = ((classId.relativeClassName.asString().replace('.', '$')))
    // A package a.b with relative name Outer.Inner gives "a.b.Outer$Inner". A root package gives
    // just "Outer$Inner", with no leading dot.
    return if (!classId.packageFqName.isRoot) classId.packageFqName.toString() + "." + s else s
}

fun ClassId.getClassName(): String = buildClassName(this)
