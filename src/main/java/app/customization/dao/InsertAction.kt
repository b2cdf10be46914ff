package app.customization.dao

/**
 * entities is typed List<Any>, so nothing here checks elements against the adapter that kind
 * selects.
 */
internal class InsertAction(
    val dao: CustomizationDaoImpl,
    val entities: List<Any>,
    val kind: Int,
) : (z3.a_2) -> Unit {
    // Kind 0 inserts through the category adapter, any other kind through the stream adapter.
    override fun invoke(connection: z3.a_2): Unit {
        if (kind == 0) {
            dao.__insertAdapterOfLiveCategoryCustomizationEntity.S(connection, entities)
        } else {
            dao.__insertAdapterOfLiveStreamCustomizationEntity.S(connection, entities)
        }
    }
}
