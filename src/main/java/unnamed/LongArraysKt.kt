package unnamed

/**
 * 创建一个长度为 [size] 的无符号长整型数组，每个元素的初始值由 [init] 按索引给出。
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
private inline fun buildLongArray(size: Int, init: (index: Int) -> ULong): ULongArray = LongArray(size){i -> init(i).toLong() }.asULongArray()

/**
 * 返回包含指定值的无符号长整型数组。
 */
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
private inline fun longArrayOf(vararg elements: ULong) = elements
