package unnamed

/** A screen helper that lives as long as its host screen, which releases it when it ends. */
interface HelperLifecycle
