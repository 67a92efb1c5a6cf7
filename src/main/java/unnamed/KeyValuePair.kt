package unnamed

/** A page's one key/value result (RegisterUploadHeadImgFragment.getResultParams): the same thing as a Pair. */
typealias KeyValuePair<A, B> = Pair<A, B>
