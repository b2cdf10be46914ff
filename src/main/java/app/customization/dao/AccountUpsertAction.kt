/*
 * Runs one account write on a connection. Kind 0 binds the entity into an INSERT OR REPLACE, then
 * returns last_insert_rowid, or -1 when Options.Q reports no change. Any other kind binds the
 * entity into an UPDATE OR ABORT filtered by id and returns Unit. A null entity skips all SQL, so
 * an insert returns -1.
 */
package app.customization.dao

import adapter.UpdateAdapter
import com.altaro.app.tv.data.local.entity.AccountEntity

// Inserts (kind 0) or updates (any other kind) one account row.
class AccountUpsertAction(
    private val dao: AccountDao2,
    private val entity: AccountEntity?,
    private val kind: Int
) : (z3.a_2) -> Any {

    override fun invoke(connection: z3.a_2): Any {
        when (kind) {
            0 -> {
                val adapter = dao.insertAdapter
                var rowId = -1L
                if (entity != null) {
                    // nullif(?, 0) binds an entity id of 0 as NULL rather than 0.
                    val statement = connection.d("INSERT OR REPLACE INTO `accounts` (`id`,`name`,`type`,`serverUrl`,`username`,`password`,`m3uUrl`,`isCurrent`,`expDate`,`manualExpDate`,`isRemote`,`remoteDocId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)")
                    try {
                        adapter.i(statement, entity)
                        statement.d()
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close()
                    }
                    // The new row id is only read when the insert changed a row
                    if (Options.Q(connection) != 0) {
                        val idStatement = connection.d("SELECT last_insert_rowid()")
                        try {
                            // One step moves onto the single result row before column 0 is read.
                            idStatement.d()
                            rowId = idStatement.getLong(0)
                        } finally {
                            idStatement.close()
                        }
                    }
                }
                return rowId
            }
            else -> {
                if (entity != null) {
                    // Thirteen placeholders: twelve SET columns followed by the id used in the
                    // WHERE clause.
                    val statement = connection.d("UPDATE OR ABORT `accounts` SET `id` = ?,`name` = ?,`type` = ?,`serverUrl` = ?,`username` = ?,`password` = ?,`m3uUrl` = ?,`isCurrent` = ?,`expDate` = ?,`manualExpDate` = ?,`isRemote` = ?,`remoteDocId` = ? WHERE `id` = ?")
                    try {
                        UpdateAdapter.bindAccount(statement, entity)
                        statement.d()
                    } finally {
                        statement.close()
                    }
                    // The change count is read here but not returned; the update branch yields
                    // Unit either way.
                    Options.Q(connection)
                }
                return Unit
            }
        }
    }
}
