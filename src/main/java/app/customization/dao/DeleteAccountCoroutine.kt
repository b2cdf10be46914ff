/*
 * Suspend lambda that passes the account DAO and id to b_2.Q when invoked.
 */
package app.customization.dao

class DeleteAccountCoroutine(
    private val dao: AccountDao2,
    private val accountId: Long
) : suspend () -> Unit {

    override suspend fun invoke() {
        android.support.v4.media.session.b_2.Q(dao, accountId)
    }
}
