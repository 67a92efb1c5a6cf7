/*
 * A context element that creates state from a context and receives the old state on change.
 */
package unnamed

public interface StateHolder<S> : CoroutineContextType.Element {

	public fun createState(context: CoroutineContextType): S

	public fun onStateChanged(context: CoroutineContextType, oldState: S)

}
