package unnamed

/** A remaining time as a count with its unit letter ('d' days, 'h' hours, 'm' minutes): "3d". */
object DurationFormatter {
    fun format(count: Int, unit: Char): String = "$count$unit"
}
