package unnamed

/**
 * Mutable screen state with empty title and subtitle and a zero count.
 */
class UiState {
    var title: String = ""

    var subtitle: String = ""

    var count: Int = 0
}
