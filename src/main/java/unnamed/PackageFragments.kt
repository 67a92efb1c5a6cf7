/*
 * Collects a provider's package fragments for a name. It uses the collecting call when the
 * provider implements PackageFragmentProviderOptimized, and otherwise adds everything
 * getPackageFragments returns.
 */
package unnamed

public fun PackageFragmentProvider.collectPackageFragmentsOptimizedIfPossible(
    fqName: FqName,
    packageFragments: MutableCollection<PackageFragmentDescriptor>
) {
    if (this is PackageFragmentProviderOptimized) {
        collectPackageFragments(fqName, packageFragments)
    } else {
        packageFragments.addAll(getPackageFragments(fqName))
    }
}

public fun PackageFragmentProvider.packageFragments(fqName: FqName): List<PackageFragmentDescriptor> {
    val result = ArrayList<PackageFragmentDescriptor>()
    collectPackageFragmentsOptimizedIfPossible(fqName, result)
    return result
}
