/*
 * Account data access object: delete, insert and update each pass g_2.Y a connection action
 * together with db. Insert and update share AccountUpsertAction, with kind 0 for insert and 1 for
 * update.
 */
package app.customization.dao

import adapter.UpdateAdapter
import app.data.EntityQuery
import com.altaro.app.tv.data.local.entity.AccountEntity
import h6.g_2
import p3.x

class AccountDao2(val db: x) : AccountDao {
    /**
     * Read by AccountUpsertAction's kind 0 branch to bind the entity into the insert statement.
     */
    val insertAdapter: Options = Options(0)
    val updateAdapter: UpdateAdapter = UpdateAdapter(9)

    /**
     * Every write passes the flags false, true to g_2.Y.
     */
    override suspend fun deleteById(id: Long) = g_2.Y(
        EntityQuery(id, 3),
        db,
        false,
        true
    )

    /**
     * Returns whatever g_2.Y yields, while update below discards that result.
     */
    override suspend fun insert(entity: AccountEntity) = g_2.Y(
        AccountUpsertAction(this, entity, 0),
        db,
        false,
        true
    )

    override suspend fun update(entity: AccountEntity) {
        g_2.Y(
            AccountUpsertAction(this, entity, 1),
            db,
            false,
            true
        )
    }
}
