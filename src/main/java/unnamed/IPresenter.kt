package unnamed

/** A presenter whose running work (coroutines, subscriptions) can be cancelled when its view goes away. */
interface IPresenter {
    fun cancelAll()
}
