package unnamed

/** Marks a fragment that can host the diamond purchase popup. */
interface DiamondPurchaseHost
