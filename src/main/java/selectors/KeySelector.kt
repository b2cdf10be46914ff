package selectors

import com.altaro.app.tv.domain.model.EpisodeItemModel
import com.altaro.app.tv.domain.model.SeasonModel

/** The key of a row of the series details page's lists: kind 23 a season (its name), kind 22 an episode (its id). */
class KeySelector(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind == 23) (item as SeasonModel).name else (item as EpisodeItemModel).id
}
