/*
 * A visibility that forwards its name and normalization to the wrapped delegate.
 */
package unnamed

abstract class DelegatingVisibility(private val delegate: DelegateDescriptor) : DescriptorVisibility() {
    override val name: String get() = getDelegate().name()

    override fun getDelegate(): DelegateDescriptor = delegate

    override fun normalize(): DescriptorVisibility {
        // Normalizes on the delegate, then converts the result back into a DescriptorVisibility.
        return DescriptorVisibilities.toDescriptorVisibility(getDelegate().normalize())
    }
}
