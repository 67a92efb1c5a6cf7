package unnamed

@SinceKotlin("1.3")
internal abstract class ArityLambda(
    override val arity: Int,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion), FunctionBase<Any?>, LambdaMarker {
    /**
     * Plain lambda form: with no completion, toString renders it as a lambda.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion == null) {
            // When null, it is not a real continuation but a simple lambda, so render it as such
            ClassRefUtils.renderLambdaToString(this)
        } else {
            super.toString() // Render as continuation
        }
    }
}
