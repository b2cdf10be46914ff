package app.keys

import com.altaro.app.tv.domain.model.CategoryItemModel

/** A live customization category's list key: its focus id, [prefix] and the category's id (kind 13). */
class ItemKeyLambda(private val prefix: String, private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = prefix + (item as CategoryItemModel).id
}
