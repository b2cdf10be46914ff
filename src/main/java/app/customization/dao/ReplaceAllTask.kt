/*
 * Holds a DAO and two lists of live customizations until invoked, then passes all three unchanged
 * to Replacer.replaceAll in one suspend call. It adds no logic of its own.
 */
package app.customization.dao

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import customization.Replacer

internal class ReplaceAllTask(
    val dao: CustomizationDaoImpl,
    val categoryCustomizations: ArrayList<LiveCategoryCustomizationEntity>,
    val streamCustomizations: ArrayList<LiveStreamCustomizationEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        Replacer.replaceAll(dao, categoryCustomizations, streamCustomizations)
    }
}
