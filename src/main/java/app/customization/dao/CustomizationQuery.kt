/*
 * Runs one of four statements against a connection, chosen by queryType, all scoped to one account
 * and server identity key. Type 0 returns the single live category customization for a category,
 * or null when none matches. Type 1 deletes that category's customization rows and returns Unit.
 * Type 2 returns every live stream customization in a category as a list. Any other type lists vod
 * category customizations, using the categoryId property as the contentType filter. Every branch
 * closes its statement in finally, whether it returns or throws.
 */
package app.customization.dao

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import com.altaro.app.tv.data.local.entity.VodCategoryCustomizationEntity

/**
 * All four properties are fixed at construction. categoryId is a category id for types 0 to 2 and
 * a content type for every other type.
 */
internal class CustomizationQuery(
    val serverIdentityKey: String,
    val accountId: Long,
    val categoryId: String,
    val queryType: Int,
) : (z3.a_2) -> Any? {
    override fun invoke(connection: z3.a_2): Any? {
        // Only 0, 1 and 2 are singled out, so a queryType of 3 and one of 7 both run the vod read.
        return when (queryType) {
            0 -> {
                val stmt =
                    connection.d("SELECT * FROM live_category_customization WHERE accountId = ? AND serverIdentityKey = ? AND categoryId = ? LIMIT 1")
                try {
                    // Values go with positions 1, 2 and 3 in the order of the ? placeholders:
                    // accountId, server key, categoryId.
                    stmt.c(1, accountId)
                    stmt.a(2, serverIdentityKey)
                    stmt.a(3, categoryId)
                    // Column positions are looked up by name once and used for the single row read
                    // below.
                    val _cursorIndexOfAccountId: Int = i.a_2.t(
                        stmt, "accountId"
                    )
                    val _cursorIndexOfServerIdentityKey: Int = i.a_2.t(
                        stmt, "serverIdentityKey"
                    )
                    val _cursorIndexOfCategoryId: Int = i.a_2.t(
                        stmt, "categoryId"
                    )
                    val _cursorIndexOfCustomOrder: Int = i.a_2.t(
                        stmt,
                        "customOrder"
                    )
                    val _cursorIndexOfIsHidden: Int =
                        i.a_2.t(stmt, "isHidden")
                    val _cursorIndexOfCustomName: Int = i.a_2.t(
                        stmt, "customName"
                    )
                    val _cursorIndexOfIsDeleted: Int =
                        i.a_2.t(stmt, "isDeleted")
                    // A single stmt.d() call decides the outcome: true yields one entity from the
                    // current row, false yields null. No loop is needed because LIMIT 1 allows at
                    // most one row.
                    val _result = if (stmt.d()) {
                        val _tmpAccountId: Long
                        _tmpAccountId = stmt.getLong(_cursorIndexOfAccountId)
                        val _tmpServerIdentityKey: String
                        _tmpServerIdentityKey = stmt.b(_cursorIndexOfServerIdentityKey)
                        val _tmpCategoryId: String
                        _tmpCategoryId = stmt.b(_cursorIndexOfCategoryId)
                        val _tmpCustomOrder: Int
                        // toInt keeps only the low 32 bits, so 4294967297 would become 1.
                        _tmpCustomOrder = stmt.getLong(_cursorIndexOfCustomOrder).toInt()
                        val _tmpIsHidden: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_cursorIndexOfIsHidden).toInt()
                        // 0 maps to false; any nonzero value, such as 1 or 3, maps to true.
                        _tmpIsHidden =
                            _tmp != 0
                        val _tmpCustomName: String?
                        if (stmt.isNull(_cursorIndexOfCustomName)) {
                            _tmpCustomName = null
                        } else {
                            _tmpCustomName = stmt.b(_cursorIndexOfCustomName)
                        }
                        val _tmpIsDeleted: Boolean
                        val _tmp_1: Int
                        _tmp_1 = stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _tmpIsDeleted =
                            _tmp_1 != 0
                        LiveCategoryCustomizationEntity(
                            accountId = _tmpAccountId,
                            serverIdentityKey = _tmpServerIdentityKey,
                            categoryId = _tmpCategoryId,
                            customOrder = _tmpCustomOrder,
                            isHidden = _tmpIsHidden,
                            customName = _tmpCustomName,
                            isDeleted = _tmpIsDeleted,
                        )
                    } else {
                        null
                    }
                    // The finally block runs after _result is computed, so the statement is closed
                    // before the entity or null reaches the caller.
                    _result
                } finally {
                    stmt.close()
                }
            }

            // Deletes every row matching all three keys, and with no LIMIT that can be more than
            // one row.
            1 -> {
                val stmt =
                    connection.d("DELETE FROM live_category_customization WHERE accountId = ? AND serverIdentityKey = ? AND categoryId = ?")
                try {
                    stmt.c(1, accountId)
                    stmt.a(2, serverIdentityKey)
                    stmt.a(3, categoryId)
                    // The result of this call is discarded, so callers learn nothing about how
                    // many rows were removed.
                    stmt.d()
                } finally {
                    stmt.close()
                }
                // Unit is the branch value, produced after finally has closed the statement.
                Unit
            }

            // Same three filters as type 0 but without LIMIT, returning a list. No match gives an
            // empty list, not null.
            2 -> {
                val stmt =
                    connection.d("SELECT * FROM live_stream_customization WHERE accountId = ? AND serverIdentityKey = ? AND categoryId = ?")
                try {
                    stmt.c(1, accountId)
                    stmt.a(2, serverIdentityKey)
                    stmt.a(3, categoryId)
                    val _cursorIndexOfAccountId: Int = i.a_2.t(
                        stmt, "accountId"
                    )
                    val _cursorIndexOfServerIdentityKey: Int = i.a_2.t(
                        stmt, "serverIdentityKey"
                    )
                    val _cursorIndexOfStreamId: Int = i.a_2.t(
                        stmt, "streamId"
                    )
                    val _cursorIndexOfCategoryId: Int = i.a_2.t(
                        stmt, "categoryId"
                    )
                    val _cursorIndexOfCustomOrder: Int = i.a_2.t(
                        stmt,
                        "customOrder"
                    )
                    val _cursorIndexOfIsHidden: Int =
                        i.a_2.t(stmt, "isHidden")
                    val _cursorIndexOfCustomName: Int = i.a_2.t(
                        stmt, "customName"
                    )
                    val _cursorIndexOfIsDeleted: Int =
                        i.a_2.t(stmt, "isDeleted")
                    val _cursorIndexOfStreamUrl: Int = i.a_2.t(
                        stmt, "streamUrl"
                    )
                    val _cursorIndexOfLogoUrl: Int = i.a_2.t(
                        stmt, "logoUrl"
                    )
                    val _result = mutableListOf<LiveStreamCustomizationEntity>()
                    // One entity is built per pass. The loop ends the first time stmt.d() returns
                    // false.
                    while (stmt.d()) {
                        val _item: LiveStreamCustomizationEntity
                        val _tmpAccountId: Long
                        _tmpAccountId = stmt.getLong(_cursorIndexOfAccountId)
                        val _tmpServerIdentityKey: String
                        _tmpServerIdentityKey = stmt.b(_cursorIndexOfServerIdentityKey)
                        val _tmpStreamId: String
                        _tmpStreamId = stmt.b(_cursorIndexOfStreamId)
                        val _tmpCategoryId: String
                        _tmpCategoryId = stmt.b(_cursorIndexOfCategoryId)
                        val _tmpCustomOrder: Int
                        _tmpCustomOrder = stmt.getLong(_cursorIndexOfCustomOrder).toInt()
                        val _tmpIsHidden: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_cursorIndexOfIsHidden).toInt()
                        _tmpIsHidden =
                            _tmp != 0
                        val _tmpCustomName: String?
                        if (stmt.isNull(_cursorIndexOfCustomName)) {
                            _tmpCustomName = null
                        } else {
                            _tmpCustomName = stmt.b(_cursorIndexOfCustomName)
                        }
                        val _tmpIsDeleted: Boolean
                        val _tmp_1: Int
                        _tmp_1 = stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _tmpIsDeleted =
                            _tmp_1 != 0
                        // streamUrl and logoUrl may be null, alongside customName.
                        val _tmpStreamUrl: String?
                        if (stmt.isNull(_cursorIndexOfStreamUrl)) {
                            _tmpStreamUrl = null
                        } else {
                            _tmpStreamUrl = stmt.b(_cursorIndexOfStreamUrl)
                        }
                        val _tmpLogoUrl: String?
                        if (stmt.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null
                        } else {
                            _tmpLogoUrl = stmt.b(_cursorIndexOfLogoUrl)
                        }
                        _item = LiveStreamCustomizationEntity(
                            accountId = _tmpAccountId,
                            serverIdentityKey = _tmpServerIdentityKey,
                            streamId = _tmpStreamId,
                            categoryId = _tmpCategoryId,
                            customOrder = _tmpCustomOrder,
                            isHidden = _tmpIsHidden,
                            customName = _tmpCustomName,
                            isDeleted = _tmpIsDeleted,
                            streamUrl = _tmpStreamUrl,
                            logoUrl = _tmpLogoUrl,
                        )
                        // Items are appended in the order rows are returned.
                        _result += _item
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }

            else -> {
                // The table is filtered on contentType, and the third value comes from the
                // categoryId property, so callers must put a content type there for this type.
                // Each row's own categoryId is still read from its column.
                val stmt =
                    connection.d("SELECT * FROM vod_category_customization WHERE accountId = ? AND serverIdentityKey = ? AND contentType = ?")
                try {
                    stmt.c(1, accountId)
                    stmt.a(2, serverIdentityKey)
                    stmt.a(3, categoryId)
                    val _cursorIndexOfAccountId: Int = i.a_2.t(
                        stmt, "accountId"
                    )
                    val _cursorIndexOfServerIdentityKey: Int = i.a_2.t(
                        stmt, "serverIdentityKey"
                    )
                    val _cursorIndexOfCategoryId: Int = i.a_2.t(
                        stmt, "categoryId"
                    )
                    val _cursorIndexOfContentType: Int = i.a_2.t(
                        stmt, "contentType"
                    )
                    val _cursorIndexOfCustomOrder: Int = i.a_2.t(
                        stmt,
                        "customOrder"
                    )
                    val _cursorIndexOfIsHidden: Int =
                        i.a_2.t(stmt, "isHidden")
                    val _cursorIndexOfCustomName: Int = i.a_2.t(
                        stmt, "customName"
                    )
                    val _cursorIndexOfIsDeleted: Int =
                        i.a_2.t(stmt, "isDeleted")
                    val _result = mutableListOf<VodCategoryCustomizationEntity>()
                    while (stmt.d()) {
                        val _item: VodCategoryCustomizationEntity
                        val _tmpAccountId: Long
                        _tmpAccountId = stmt.getLong(_cursorIndexOfAccountId)
                        val _tmpServerIdentityKey: String
                        _tmpServerIdentityKey = stmt.b(_cursorIndexOfServerIdentityKey)
                        val _tmpCategoryId: String
                        _tmpCategoryId = stmt.b(_cursorIndexOfCategoryId)
                        val _tmpContentType: String
                        // contentType is read without a null check.
                        _tmpContentType = stmt.b(_cursorIndexOfContentType)
                        val _tmpCustomOrder: Int
                        _tmpCustomOrder = stmt.getLong(_cursorIndexOfCustomOrder).toInt()
                        val _tmpIsHidden: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_cursorIndexOfIsHidden).toInt()
                        _tmpIsHidden =
                            _tmp != 0
                        val _tmpCustomName: String?
                        if (stmt.isNull(_cursorIndexOfCustomName)) {
                            _tmpCustomName = null
                        } else {
                            _tmpCustomName = stmt.b(_cursorIndexOfCustomName)
                        }
                        val _tmpIsDeleted: Boolean
                        val _tmp_1: Int
                        _tmp_1 = stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _tmpIsDeleted =
                            _tmp_1 != 0
                        // Named arguments tie each value to its field, so the order of these lines
                        // does not matter. This differs from the positional builds in
                        // CustomizationListQuery.
                        _item = VodCategoryCustomizationEntity(
                            accountId = _tmpAccountId,
                            serverIdentityKey = _tmpServerIdentityKey,
                            categoryId = _tmpCategoryId,
                            contentType = _tmpContentType,
                            customOrder = _tmpCustomOrder,
                            isHidden = _tmpIsHidden,
                            customName = _tmpCustomName,
                            isDeleted = _tmpIsDeleted,
                        )
                        _result += _item
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
