/*
 * Reads or deletes live stream customization rows identified by four keys: account, server
 * identity key, stream id and category id. queryType 0 deletes every matching row and returns
 * Unit. Any other value reads the first matching row and returns it as a
 * LiveStreamCustomizationEntity, or null when none matches. Both branches give the same four
 * values in the same order and close the statement in finally, so the row a read finds is the row
 * a delete with the same properties removes.
 */
package app.customization.dao

import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity

internal class StreamCustomizationQuery(
    val accountId: Long,
    val serverIdentityKey: String,
    val streamId: String,
    val categoryId: String,
    val queryType: Int,
) : (z3.a_2) -> Any? {
    override fun invoke(connection: z3.a_2): Any? {
        // Only 0 is singled out; 1, 2 or any other value all run the read.
        return when (queryType) {
            0 -> {
                val stmt =
                    connection.d("DELETE FROM live_stream_customization WHERE accountId = ? AND serverIdentityKey = ? AND streamId = ? AND categoryId = ?")
                try {
                    // Positions 1 to 4 follow the placeholders: accountId, server key, streamId,
                    // categoryId.
                    stmt.c(1, accountId)
                    stmt.a(2, serverIdentityKey)
                    stmt.a(3, streamId)
                    stmt.a(4, categoryId)
                    // The result of this call is discarded, and no LIMIT applies, so every
                    // matching row is targeted and the count is not reported.
                    stmt.d()
                } finally {
                    stmt.close()
                }
                Unit
            }

            else -> {
                val stmt =
                    connection.d("SELECT * FROM live_stream_customization WHERE accountId = ? AND serverIdentityKey = ? AND streamId = ? AND categoryId = ? LIMIT 1")
                try {
                    stmt.c(1, accountId)
                    stmt.a(2, serverIdentityKey)
                    stmt.a(3, streamId)
                    stmt.a(4, categoryId)
                    // Column positions are looked up by name once, before the single row read.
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
                    // One stmt.d() call decides the result: true gives an entity from the current
                    // row, false gives null.
                    val _result = if (stmt.d()) {
                        val _tmpAccountId: Long
                        _tmpAccountId = stmt.getLong(_cursorIndexOfAccountId)
                        val _tmpServerIdentityKey: String
                        _tmpServerIdentityKey = stmt.b(_cursorIndexOfServerIdentityKey)
                        val _tmpStreamId: String
                        _tmpStreamId = stmt.b(_cursorIndexOfStreamId)
                        val _tmpCategoryId: String
                        _tmpCategoryId = stmt.b(_cursorIndexOfCategoryId)
                        val _tmpCustomOrder: Int
                        // toInt keeps the low 32 bits, so 4294967297 would become 1.
                        _tmpCustomOrder = stmt.getLong(_cursorIndexOfCustomOrder).toInt()
                        val _tmpIsHidden: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_cursorIndexOfIsHidden).toInt()
                        // 0 maps to false; any nonzero value maps to true.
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
                        LiveStreamCustomizationEntity(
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
                    } else {
                        null
                    }
                    // finally closes the statement after _result is computed and before it is
                    // returned.
                    _result
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
