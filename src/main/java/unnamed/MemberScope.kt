/*
 * Lookup interface for functions and classifiers by ClassIdentifier, plus the sets of function and
 * variable names; EmptyMemberScope answers every query with an empty collection or null, so it can
 * stand where a scope has no members.
 */
package unnamed

interface MemberScope {

    fun getContributedFunctions(name: ClassIdentifier): Collection<FunctionDescriptor>

    fun getFunctionNames(): Set<ClassIdentifier>

    fun getContributedClassifier(name: ClassIdentifier): ClassifierDescriptor?
    fun getVariableNames(): Set<ClassIdentifier>

    object EmptyMemberScope : MemberScope {
        override fun getContributedFunctions(name: ClassIdentifier): List<FunctionDescriptor> = emptyList()
        override fun getContributedClassifier(name: ClassIdentifier): ClassifierDescriptor? = null
        override fun getFunctionNames(): Set<ClassIdentifier> = emptySet()
        override fun getVariableNames(): Set<ClassIdentifier> = emptySet()

    }

}
