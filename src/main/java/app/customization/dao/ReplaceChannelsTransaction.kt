/*
 * Suspend lambda that captures a channel DAO, an id and two lists, and passes them unchanged to
 * ChannelTransactions.replaceChannels.
 */
package app.customization.dao

import transaction.ChannelTransactions

class ReplaceChannelsTransaction(
    private val dao: ChannelDao,
    private val id: Long,
    private val items: List<Any?>,
    private val extraItems: ArrayList<Any?>
) : suspend () -> Unit {

    override suspend fun invoke() {
        ChannelTransactions.replaceChannels(dao, id, items, extraItems)
    }
}
