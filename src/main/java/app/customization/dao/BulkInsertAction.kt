package app.customization.dao

// Inserts a list through one of the channel DAO's adapters, picked by mode.
class BulkInsertAction(
    private val dao: ChannelDao,
    private val items: List<Any?>,
    private val mode: Int
) : (z3.a_2) -> Unit {

    override fun invoke(connection: z3.a_2) {
        // Modes 0, 1 and 2 pick the live, VOD and series category adapters; every other mode,
        // including negatives, uses the channel adapter.
        when (mode) {
            0 -> dao.liveCategoryAdapter.S(connection, items)
            1 -> dao.vodCategoryAdapter.S(connection, items)
            2 -> dao.seriesCategoryAdapter.S(connection, items)
            else -> dao.channelAdapter.S(connection, items)
        }
    }
}
