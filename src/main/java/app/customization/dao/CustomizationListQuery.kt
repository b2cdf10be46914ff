/*
 * Runs one of five keyed reads against the connection passed as input, chosen by queryType, or a
 * non-query update for the secondary constructor's type. Types 0 and 1 read live stream and live
 * category customizations for one account and server identity key. Types 2, 3 and 4 read
 * live_streams, movie_streams and series rows for one account and category. Each read appends
 * every returned row to a new list in arrival order and returns it, so no match gives an empty
 * list. The String filter travels in argument and is cast back in each branch.
 */
package app.customization.dao

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamEntity
import com.altaro.app.tv.data.local.entity.MovieStreamEntity
import com.altaro.app.tv.data.local.entity.SeriesEntity

/**
 * queryType picks the branch in invoke. For types 0 to 4, accountId is the first filter value and
 * argument is a String; for type 5, argument is an E.E_2.
 */
internal class CustomizationListQuery(
    val queryType: Int,
    val accountId: Long,
    val argument: Any,
) : (Any?) -> Any? {
    /**
     * Packs target and value as type 5, which matches no query branch. value is stored in the
     * accountId slot and target in argument.
     */
    constructor(target: E.E_2, value: Long) : this(5, value, target)

    /**
     * A wrong input or argument type for the chosen branch fails with ClassCastException at the
     * cast, before connection.d is called.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.queryType) {
            0 -> {
                val serverIdentityKey = argument as String
                val connection = input as z3.a_2
                val c = connection.d("SELECT * FROM live_stream_customization WHERE accountId = ? AND serverIdentityKey = ?")
                try {
                    // Values are given with positions 1 and 2 in the same order as the two ?
                    // placeholders: accountId first, server key second.
                    c.c(1, accountId)
                    c.a(2, serverIdentityKey)
                    // Each column position is resolved by name once, before the loop, and reused
                    // for every row.
                    val accountIdCol = i.a_2.t(c, "accountId")
                    val serverKeyCol =
                        i.a_2.t(c, "serverIdentityKey")
                    val streamIdCol = i.a_2.t(c, "streamId")
                    val categoryIdCol =
                        i.a_2.t(c, "categoryId")
                    val customOrderCol =
                        i.a_2.t(c, "customOrder")
                    val isHiddenCol = i.a_2.t(c, "isHidden")
                    val customNameCol =
                        i.a_2.t(c, "customName")
                    val isDeletedCol = i.a_2.t(c, "isDeleted")
                    val streamUrlCol = i.a_2.t(c, "streamUrl")
                    val logoUrlCol = i.a_2.t(c, "logoUrl")
                    val result = mutableListOf<LiveStreamCustomizationEntity>()
                    // One entity is appended per pass. The loop stops the first time c.d() returns
                    // false, so if that happens at once the result stays empty.
                    while (c.d()) {
                        val tmpAccountId = c.getLong(accountIdCol)
                        val tmpServerIdentityKey = c.b(serverKeyCol)
                        val tmpStreamId = c.b(streamIdCol)
                        val tmpCategoryId = c.b(categoryIdCol)
                        // customOrder is read as a Long and narrowed with toInt, which keeps only
                        // the low 32 bits. A stored 4294967297 would arrive as 1, while values in
                        // Int range pass through unchanged.
                        val tmpCustomOrder = c.getLong(customOrderCol).toInt()
                        // Flags are stored as integers: 0 becomes false, and any other value, such
                        // as 1 or 7, becomes true.
                        val tmpIsHidden = c.getLong(isHiddenCol).toInt() != 0
                        // Only customName, streamUrl and logoUrl are checked for null. The other
                        // text columns are read without a check.
                        val tmpCustomName = if (c.isNull(customNameCol)) null else c.b(customNameCol)
                        val tmpIsDeleted = c.getLong(isDeletedCol).toInt() != 0
                        val tmpStreamUrl = if (c.isNull(streamUrlCol)) null else c.b(streamUrlCol)
                        val tmpLogoUrl = if (c.isNull(logoUrlCol)) null else c.b(logoUrlCol)
                        result += LiveStreamCustomizationEntity(
                            accountId = tmpAccountId,
                            serverIdentityKey = tmpServerIdentityKey,
                            streamId = tmpStreamId,
                            categoryId = tmpCategoryId,
                            customOrder = tmpCustomOrder,
                            isHidden = tmpIsHidden,
                            customName = tmpCustomName,
                            isDeleted = tmpIsDeleted,
                            streamUrl = tmpStreamUrl,
                            logoUrl = tmpLogoUrl,
                        )
                    }
                    // Returning from inside try still runs finally, so the statement is closed on
                    // success as well as when a read throws.
                    return result
                } finally {
                    c.close()
                }
            }

            // CustomizationDaoImpl.getLiveCategoryCustomizations uses this type and casts the
            // result to a list of the entities built here.
            1 -> {
                val serverIdentityKey = argument as String
                val connection = input as z3.a_2
                // Same filter as type 0 on a different table. This table has no streamId,
                // streamUrl or logoUrl columns, so each entity gets seven fields.
                val c = connection.d("SELECT * FROM live_category_customization WHERE accountId = ? AND serverIdentityKey = ?")
                try {
                    c.c(1, accountId)
                    c.a(2, serverIdentityKey)
                    val accountIdCol = i.a_2.t(c, "accountId")
                    val serverKeyCol =
                        i.a_2.t(c, "serverIdentityKey")
                    val categoryIdCol =
                        i.a_2.t(c, "categoryId")
                    val customOrderCol =
                        i.a_2.t(c, "customOrder")
                    val isHiddenCol = i.a_2.t(c, "isHidden")
                    val customNameCol =
                        i.a_2.t(c, "customName")
                    val isDeletedCol = i.a_2.t(c, "isDeleted")
                    val result = mutableListOf<LiveCategoryCustomizationEntity>()
                    while (c.d()) {
                        val tmpAccountId = c.getLong(accountIdCol)
                        val tmpServerIdentityKey = c.b(serverKeyCol)
                        val tmpCategoryId = c.b(categoryIdCol)
                        val tmpCustomOrder = c.getLong(customOrderCol).toInt()
                        val tmpIsHidden = c.getLong(isHiddenCol).toInt() != 0
                        val tmpCustomName = if (c.isNull(customNameCol)) null else c.b(customNameCol)
                        val tmpIsDeleted = c.getLong(isDeletedCol).toInt() != 0
                        result += LiveCategoryCustomizationEntity(
                            accountId = tmpAccountId,
                            serverIdentityKey = tmpServerIdentityKey,
                            categoryId = tmpCategoryId,
                            customOrder = tmpCustomOrder,
                            isHidden = tmpIsHidden,
                            customName = tmpCustomName,
                            isDeleted = tmpIsDeleted,
                        )
                    }
                    return result
                } finally {
                    c.close()
                }
            }

            // From here on, argument is a category id rather than a server key, and the SQL
            // filters only on accountId and categoryId.
            2 -> {
                val categoryId = argument as String
                val connection = input as z3.a_2
                val c = connection.d("SELECT * FROM live_streams WHERE accountId = ? AND categoryId = ?")
                try {
                    c.c(1, accountId)
                    c.a(2, categoryId)
                    val idCol = i.a_2.t(c, "id")
                    val accountIdCol = i.a_2.t(c, "accountId")
                    val titleCol = i.a_2.t(c, "title")
                    val streamUrlCol =
                        i.a_2.t(c, "streamUrl")
                    val logoCol = i.a_2.t(c, "logo")
                    val categoryIdCol =
                        i.a_2.t(c, "categoryId")
                    val categoryNameCol =
                        i.a_2.t(c, "categoryName")
                    val addedCol = i.a_2.t(c, "added")
                    val result = mutableListOf<LiveStreamEntity>()
                    while (c.d()) {
                        val tmpId = c.b(idCol)
                        val tmpAccountId = c.getLong(accountIdCol)
                        val tmpTitle = c.b(titleCol)
                        val tmpStreamUrl = c.b(streamUrlCol)
                        // logo and added may be null. title, streamUrl, categoryId and
                        // categoryName are read without a null check.
                        val tmpLogo = if (c.isNull(logoCol)) null else c.b(logoCol)
                        val tmpCategoryId = c.b(categoryIdCol)
                        val tmpCategoryName = c.b(categoryNameCol)
                        val tmpAdded = if (c.isNull(addedCol)) null else c.b(addedCol)
                        // Built positionally, so this order must match LiveStreamEntity's
                        // constructor parameters. Swapping two String values would still compile
                        // and would put data in the wrong fields.
                        result +=
                            LiveStreamEntity(
                                tmpId,
                                tmpAccountId,
                                tmpTitle,
                                tmpStreamUrl,
                                tmpLogo,
                                tmpCategoryId,
                                tmpCategoryName,
                                tmpAdded,
                            )
                    }
                    return result
                } finally {
                    c.close()
                }
            }

            // Like type 2 but against movie_streams. There is no categoryName column, so
            // MovieStreamEntity gets seven positional values.
            3 -> {
                val categoryId = argument as String
                val connection = input as z3.a_2
                val c = connection.d("SELECT * FROM movie_streams WHERE accountId = ? AND categoryId = ?")
                try {
                    c.c(1, accountId)
                    c.a(2, categoryId)
                    val idCol = i.a_2.t(c, "id")
                    val accountIdCol = i.a_2.t(c, "accountId")
                    val titleCol = i.a_2.t(c, "title")
                    val streamUrlCol =
                        i.a_2.t(c, "streamUrl")
                    val logoCol = i.a_2.t(c, "logo")
                    val categoryIdCol =
                        i.a_2.t(c, "categoryId")
                    val addedCol = i.a_2.t(c, "added")
                    val result = mutableListOf<MovieStreamEntity>()
                    while (c.d()) {
                        val tmpId = c.b(idCol)
                        val tmpAccountId = c.getLong(accountIdCol)
                        val tmpTitle = c.b(titleCol)
                        val tmpStreamUrl = c.b(streamUrlCol)
                        val tmpLogo = if (c.isNull(logoCol)) null else c.b(logoCol)
                        val tmpCategoryId = c.b(categoryIdCol)
                        val tmpAdded = if (c.isNull(addedCol)) null else c.b(addedCol)
                        result +=
                            MovieStreamEntity(
                                tmpId,
                                tmpAccountId,
                                tmpTitle,
                                tmpStreamUrl,
                                tmpLogo,
                                tmpCategoryId,
                                tmpAdded,
                            )
                    }
                    return result
                } finally {
                    c.close()
                }
            }

            // Like type 2 but against series, reading name and cover instead of title, streamUrl
            // and logo. cover and added may be null.
            4 -> {
                val categoryId = argument as String
                val connection = input as z3.a_2
                val c = connection.d("SELECT * FROM series WHERE accountId = ? AND categoryId = ?")
                try {
                    c.c(1, accountId)
                    c.a(2, categoryId)
                    val idCol = i.a_2.t(c, "id")
                    val accountIdCol = i.a_2.t(c, "accountId")
                    val nameCol = i.a_2.t(c, "name")
                    val coverCol = i.a_2.t(c, "cover")
                    val categoryIdCol =
                        i.a_2.t(c, "categoryId")
                    val addedCol = i.a_2.t(c, "added")
                    val result = mutableListOf<SeriesEntity>()
                    while (c.d()) {
                        val tmpId = c.b(idCol)
                        val tmpAccountId = c.getLong(accountIdCol)
                        val tmpName = c.b(nameCol)
                        val tmpCover = if (c.isNull(coverCol)) null else c.b(coverCol)
                        val tmpCategoryId = c.b(categoryIdCol)
                        val tmpAdded = if (c.isNull(addedCol)) null else c.b(addedCol)
                        result +=
                            SeriesEntity(
                                tmpId,
                                tmpAccountId,
                                tmpName,
                                tmpCover,
                                tmpCategoryId,
                                tmpAdded,
                            )
                    }
                    return result
                } finally {
                    c.close()
                }
            }

            else -> {
                // Built by the secondary constructor; not a database query.
                val updated = n1.j_2.c(((input as s.d_2).d() as n1.j_2).a, accountId)
                E.E_2.t
                val target = argument as E.E_2
                target.g(updated)
                target.c.invoke()
                Unit
            }
        }
    }
}
