package selectors

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.EpisodeItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.SeasonModel

/**
 * The key of a row of the series details page's lists: kind 23 a season (its name), kind 22 an episode (its id);
 * kind 19 a row of the movies categories list and kind 20 one of the series categories list (the category's id); kind 21 a card of the series grid (the series' id).
 */
class KeySelector(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        23 -> (item as SeasonModel).name
        19, 20 -> (item as CategoryItemModel).id
        21 -> (item as MediaItemModel).id
        else -> (item as EpisodeItemModel).id
    }
}
