package unnamed

import javax.inject.Inject

/**
 * Data source of the web page's view model. The H5 bridge calls that need the server go through
 * their own view models (UserViewModel for SMS, Google Pay validation), so it holds only the
 * executors for work off the main thread.
 */
class WebViewRepository @Inject constructor(val appExecutors: AppExecutors)
