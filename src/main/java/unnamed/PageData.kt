/*
 * One page of results: the page number, whether more pages exist, and its items.
 */
package unnamed

data class PageData<T>(
    // 当前页码
    val pageIndex: Int,

    // 是否还有下一页
    val hasNext: Boolean,

    val data: MutableList<T> = mutableListOf()
) {


    /**
     * Prints the item count, not the items. For example, page 2 with more pages and 3 items gives
     * {pageIndex:2,hasNext:true,pageSize:3}.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append('{')
        builder.append("pageIndex:").append(pageIndex)
        builder.append(",hasNext:").append(hasNext)
        builder.append(",pageSize:").append(data.size)
        builder.append('}')
        return builder.toString()
    }

}
