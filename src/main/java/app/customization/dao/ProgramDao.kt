/*
 * Program data access object with one Options adapter, built with 1.
 */
package app.customization.dao

import p3.x

class ProgramDao(val db: x) : FavoriteDao2 {
    val programAdapter: Options = Options(1)
}
