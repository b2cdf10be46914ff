/*
 * Channel data access object with four Options adapters, which BulkInsertAction picks by mode.
 */
package app.customization.dao

import p3.x

class ChannelDao(val db: x) : ChannelStore {
    val channelAdapter: Options = Options(7)
    val liveCategoryAdapter: Options = Options(8)
    val vodCategoryAdapter: Options = Options(9)
    val seriesCategoryAdapter: Options = Options(10)
}
