/*
 * Wraps a Java element as a source element that reports no source file; the element must be a
 * JavaClassElement, or the cast throws ClassCastException.
 */
package unnamed

object JavaSourceElementFactory : SourceElementFactory {
    override fun createSourceElement(javaElement: JavaElement): SourceElement {
        return JavaSourceElement(javaElement as JavaClassElement)
    }

    class JavaSourceElement(override val javaElement: JavaClassElement) : SourceElement {
        override val containingFile: SourceFile
            get() = SourceFile.NO_SOURCE_FILE

        override fun toString(): String {
            return JavaSourceElement::class.java.name + ": " + javaElement.toString()
        }
    }
}
