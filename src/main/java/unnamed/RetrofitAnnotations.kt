package unnamed

/**
 * Retrofit's request annotations under the names the service interfaces of this package use:
 * [Body] for the protobuf request body, [RequestPath] and [POST] for the relative POST path.
 */
typealias Body = retrofit2.http.Body

typealias RequestPath = retrofit2.http.POST

typealias POST = retrofit2.http.POST
