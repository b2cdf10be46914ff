/*
 * Favorite data access object with one Options adapter, built with 12.
 */
package app.customization.dao

import p3.x

class FavoriteDao(val db: x) : FavoriteStore {
    val insertAdapter: Options = Options(12)
}
