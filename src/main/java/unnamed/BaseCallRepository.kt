/*
 * Abstract base joining ErrorHandler's inherited behavior to the CallRepository contract, adding
 * nothing else.
 */
package unnamed

abstract class BaseCallRepository : ErrorHandler(), CallRepository
