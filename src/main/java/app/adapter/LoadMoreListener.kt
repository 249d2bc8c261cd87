package app.adapter

/**
 * A screen with a paged list: its adapter calls onLoadMore when one of the last rows is bound.
 */
interface LoadMoreListener {
    /**
     * The position is the row being bound when the call is made.
     */
    fun onLoadMore(position: Int)
}
