/*
 * Runs one account-scoped operation per instance: the kind fixed at construction picks a branch of
 * invoke, and accountId feeds whatever that branch needs. Most branches treat the argument as a
 * connection. Each prepares one SQL statement over the accounts, live, movie or series tables,
 * binds accountId as its only parameter, and returns a row, a list, a count or Unit. Kinds 0 and 1
 * build values around accountId and hand them to the argument instead. Any other kind resumes a
 * stored continuation with a stored callback's outcome. Every branch casts the argument to its own
 * type, so a mismatched kind and argument throws ClassCastException.
 */
package app.data

import I.O_2
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.local.entity.LiveCategoryEntity
import com.altaro.app.tv.data.local.entity.LiveStreamEntity
import com.altaro.app.tv.data.local.entity.MovieCategoryEntity
import com.altaro.app.tv.data.local.entity.MovieStreamEntity
import com.altaro.app.tv.data.local.entity.SeriesCategoryEntity
import com.altaro.app.tv.data.local.entity.SeriesEntity

/**
 * Both fields are read-only, so an instance performs the same operation on every call. kind is
 * read only by the when in invoke. accountId is bound as parameter 1 of every SQL statement and is
 * passed as a plain argument in the other branches.
 */
class EntityQuery(
    val accountId: Long,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The return type is Any? so each branch can yield its own type: AccountEntity or null for
     * kind 2, Int for the counts, ArrayList for the lists, whatever scope.b returns for kind 0,
     * and Unit for the rest. Kind numbers are not grouped by table or by operation, so callers
     * must map each kind to its query and cast the result to match.
     */
    override fun invoke(p: Any?): Any? = when (kind) {

        // Kind 0 expects a u0.d_2 and passes it an E.j0_2 built from half a width, a value derived
        // from the scope and that half width, and a value derived from accountId.
        0 -> {
            val scope = p as u0.d_2

            // Half of the width packed into the upper 32 bits of the size.
            val halfWidth = Float.fromBits((scope.f.d() shr 32).toInt()) / 2.0f
            // halfWidth is computed once and used both here and in E.j0_2, so the two calls see
            // the same number. Example: if the upper 32 bits of scope.f.d() hold the bits of
            // 300.0f, shr 32 moves them down, Float.fromBits gives 300.0f, and halfWidth is
            // 150.0f. The lower 32 bits never affect it.
            val image = android.support.v4.media.session.b_2.q(scope, halfWidth)
            // accountId is passed here together with 5, and the result is used only as the third
            // argument of E.j0_2.
            val tint = x0.k_2(accountId, 5)

            // Whatever scope.b returns becomes the result of invoke for this kind.
            scope.b(E.j0_2(halfWidth, image, tint, 1))
        }

        // Kind 1 expects a Y0.y_2 and calls its a with a fixed first argument and a T.O_2 that
        // carries accountId. It returns Unit no matter what a returns.
        1 -> {
            val wrapper = p as Y0.y_2
            val writeQuery = T.P_2.c
            val direction = T.N_2.Middle
            val includeCounters = true
            wrapper.a(
                writeQuery,
                T.O_2(
                    O_2.Cursor, accountId,
                    direction, includeCounters
                )
            )
            Unit
        }

        // Kind 2 reads at most one account, because LIMIT 1 and the single if below mean no second
        // row is ever read. It returns null when no row has this id, so callers must handle a
        // missing account.
        2 -> {
            // SELECT * FROM accounts WHERE id = ? LIMIT 1
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT * FROM accounts WHERE id = ? LIMIT 1"
            )
            try {
                // Bind positions start at 1, while the COUNT branches read their single result
                // column at index 0.
                st.c(1, accountId)
                // Each column index is looked up by name once, before any row is read, so the
                // row-reading code does not depend on the table's column order.
                val _cIdx = i.a_2.t(st, "id")
                val _cNameIdx = i.a_2.t(st, "name")
                val _cTypeIdx = i.a_2.t(st, "type")
                val _cServerUrlIdx = i.a_2.t(st, "serverUrl")
                val _cUsernameIdx = i.a_2.t(st, "username")
                val _cPasswordIdx = i.a_2.t(st, "password")
                val _cM3uUrlIdx = i.a_2.t(st, "m3uUrl")
                val _cIsCurrentIdx = i.a_2.t(st, "isCurrent")
                val _cExpDateIdx = i.a_2.t(st, "expDate")
                val _cManualExpDateIdx = i.a_2.t(st, "manualExpDate")
                val _cIsRemoteIdx = i.a_2.t(st, "isRemote")
                val _cRemoteDocIdIdx = i.a_2.t(st, "remoteDocId")
                // This stays null unless st.d() returns true below, which is how an unknown id
                // yields null.
                val _result: AccountEntity?
                if (st.d()) {
                    val _tmpId: Long
                    _tmpId = st.getLong(_cIdx)
                    // name and type are read with no null check, matching their non-null String
                    // types. Each optional column is checked with isNull first so that SQL NULL
                    // becomes Kotlin null.
                    val _tmpName: String
                    _tmpName = st.b(_cNameIdx)
                    val _tmpType: String
                    _tmpType = st.b(_cTypeIdx)
                    val _tmpServerUrl: String?
                    if (st.isNull(_cServerUrlIdx)) {
                        _tmpServerUrl = null
                    } else {
                        _tmpServerUrl = st.b(_cServerUrlIdx)
                    }
                    val _tmpUsername: String?
                    if (st.isNull(_cUsernameIdx)) {
                        _tmpUsername = null
                    } else {
                        _tmpUsername = st.b(_cUsernameIdx)
                    }
                    val _tmpPassword: String?
                    if (st.isNull(_cPasswordIdx)) {
                        _tmpPassword = null
                    } else {
                        _tmpPassword = st.b(_cPasswordIdx)
                    }
                    val _tmpM3uUrl: String?
                    if (st.isNull(_cM3uUrlIdx)) {
                        _tmpM3uUrl = null
                    } else {
                        _tmpM3uUrl = st.b(_cM3uUrlIdx)
                    }
                    // The flag is stored as an integer: it is read as a Long, narrowed to Int, and
                    // any nonzero value such as 1 becomes true, while 0 becomes false.
                    val _tmpIsCurrent: Boolean
                    val _tmp: Int
                    _tmp = st.getLong(_cIsCurrentIdx).toInt()
                    _tmpIsCurrent = _tmp != 0
                    val _tmpExpDate: String?
                    if (st.isNull(_cExpDateIdx)) {
                        _tmpExpDate = null
                    } else {
                        _tmpExpDate = st.b(_cExpDateIdx)
                    }
                    val _tmpManualExpDate: String?
                    if (st.isNull(_cManualExpDateIdx)) {
                        _tmpManualExpDate = null
                    } else {
                        _tmpManualExpDate = st.b(_cManualExpDateIdx)
                    }
                    val _tmpIsRemote: Boolean
                    val _tmp_1: Int
                    // This uses the same integer-to-Boolean rule as isCurrent.
                    _tmp_1 = st.getLong(_cIsRemoteIdx).toInt()
                    _tmpIsRemote = _tmp_1 != 0
                    val _tmpRemoteDocId: String?
                    if (st.isNull(_cRemoteDocIdIdx)) {
                        _tmpRemoteDocId = null
                    } else {
                        _tmpRemoteDocId = st.b(_cRemoteDocIdIdx)
                    }
                    // The arguments must follow the AccountEntity constructor order. Nullable
                    // values are passed as read, so a NULL column gives a null field.
                    _result = AccountEntity(
                        _tmpId,
                        _tmpName,
                        _tmpType,
                        _tmpServerUrl,
                        _tmpUsername,
                        _tmpPassword,
                        _tmpM3uUrl,
                        _tmpIsCurrent,
                        _tmpExpDate,
                        _tmpManualExpDate,
                        _tmpIsRemote,
                        _tmpRemoteDocId,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                // The finally block closes the statement on every path, including when a read or
                // the constructor throws. That is why the result is computed inside try and
                // returned from there.
                st.close()
            }
        }

        // Kind 3 removes the accounts row with this id and returns Unit. An unknown id deletes
        // nothing, and no row count is reported.
        3 -> {
            // DELETE FROM accounts WHERE id = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "DELETE FROM accounts WHERE id = ?"
            )
            try {
                st.c(1, accountId)
                // The return value of st.d() is discarded here; only running the DELETE matters.
                st.d()
            } finally {
                st.close()
            }
            Unit
        }

        // Kind 4 counts the account's live streams. COUNT(*) yields a row even when nothing
        // matches, so an account with no streams gets 0 from the column itself, and the else
        // branch is only a fallback.
        4 -> {
            // SELECT COUNT(*) FROM live_streams WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT COUNT(*) FROM live_streams WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _result: Int
                if (st.d()) {
                    val _tmp: Int
                    // Column 0 is read directly because COUNT(*) has no name to look up, and the
                    // Long count is narrowed to Int.
                    _tmp = st.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 5 counts live categories in the same way as kind 4, giving 0 when the account has
        // none.
        5 -> {
            // SELECT COUNT(*) FROM live_categories WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT COUNT(*) FROM live_categories WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _result: Int
                if (st.d()) {
                    val _tmp: Int
                    _tmp = st.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 6 deletes every live stream with this accountId and returns Unit. Rows of other
        // accounts are untouched.
        6 -> {
            // DELETE FROM live_streams WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "DELETE FROM live_streams WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                st.d()
            } finally {
                st.close()
            }
            Unit
        }

        // Kind 7 returns all of the account's live streams in a new ArrayList, in the order the
        // query yields them, since there is no ORDER BY. With no rows the list is empty, never
        // null.
        7 -> {
            // SELECT * FROM live_streams WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT * FROM live_streams WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _cIdIdx = i.a_2.t(st, "id")
                val _cAccountIdIdx = i.a_2.t(st, "accountId")
                val _cTitleIdx = i.a_2.t(st, "title")
                val _cStreamUrlIdx = i.a_2.t(st, "streamUrl")
                val _cLogoIdx = i.a_2.t(st, "logo")
                val _cCategoryIdIdx = i.a_2.t(st, "categoryId")
                val _cCategoryNameIdx = i.a_2.t(st, "categoryName")
                val _cAddedIdx = i.a_2.t(st, "added")
                val _result = ArrayList<LiveStreamEntity>()
                // Each true return of st.d() produces one entity, and the loop stops at the first
                // false, so the list holds exactly the rows read.
                while (st.d()) {
                    val _item: LiveStreamEntity
                    val _tmpId: String
                    _tmpId = st.b(_cIdIdx)
                    val _tmpAccountId: Long
                    _tmpAccountId = st.getLong(_cAccountIdIdx)
                    val _tmpTitle: String
                    _tmpTitle = st.b(_cTitleIdx)
                    val _tmpStreamUrl: String
                    _tmpStreamUrl = st.b(_cStreamUrlIdx)
                    // logo and added may be NULL and are checked first. title, streamUrl,
                    // categoryId and categoryName are read straight into non-null Strings.
                    val _tmpLogo: String?
                    if (st.isNull(_cLogoIdx)) {
                        _tmpLogo = null
                    } else {
                        _tmpLogo = st.b(_cLogoIdx)
                    }
                    val _tmpCategoryId: String
                    _tmpCategoryId = st.b(_cCategoryIdIdx)
                    val _tmpCategoryName: String
                    _tmpCategoryName = st.b(_cCategoryNameIdx)
                    val _tmpAdded: String?
                    if (st.isNull(_cAddedIdx)) {
                        _tmpAdded = null
                    } else {
                        _tmpAdded = st.b(_cAddedIdx)
                    }
                    // One new entity is built per row, in constructor order, and appended right
                    // away, so list order follows row order.
                    _item =
                        LiveStreamEntity(
                            _tmpId,
                            _tmpAccountId,
                            _tmpTitle,
                            _tmpStreamUrl,
                            _tmpLogo,
                            _tmpCategoryId,
                            _tmpCategoryName,
                            _tmpAdded,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 8 lists live categories. Unlike the movie and series category kinds, each entity
        // also carries count, which is read as a Long and narrowed to Int.
        8 -> {
            // SELECT * FROM live_categories WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT * FROM live_categories WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _cIdIdx = i.a_2.t(st, "id")
                val _cAccountIdIdx = i.a_2.t(st, "accountId")
                val _cNameIdx = i.a_2.t(st, "name")
                val _cCountIdx = i.a_2.t(st, "count")
                val _result = ArrayList<LiveCategoryEntity>()
                while (st.d()) {
                    val _item: LiveCategoryEntity
                    val _tmpId: String
                    _tmpId = st.b(_cIdIdx)
                    val _tmpAccountId: Long
                    _tmpAccountId = st.getLong(_cAccountIdIdx)
                    val _tmpName: String
                    _tmpName = st.b(_cNameIdx)
                    val _tmpCount: Int
                    _tmpCount = st.getLong(_cCountIdx).toInt()
                    _item = LiveCategoryEntity(_tmpId, _tmpAccountId, _tmpName, _tmpCount)
                    _result.add(_item)
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 9 deletes only the live_categories rows of the account; this statement leaves
        // live_streams untouched.
        9 -> {
            // DELETE FROM live_categories WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "DELETE FROM live_categories WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                st.d()
            } finally {
                st.close()
            }
            Unit
        }

        // Kind 10 lists movie streams in the same shape as kind 7 but with no categoryName column,
        // so each MovieStreamEntity gets seven values.
        10 -> {
            // SELECT * FROM movie_streams WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT * FROM movie_streams WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _cIdIdx = i.a_2.t(st, "id")
                val _cAccountIdIdx = i.a_2.t(st, "accountId")
                val _cTitleIdx = i.a_2.t(st, "title")
                val _cStreamUrlIdx = i.a_2.t(st, "streamUrl")
                val _cLogoIdx = i.a_2.t(st, "logo")
                val _cCategoryIdIdx = i.a_2.t(st, "categoryId")
                val _cAddedIdx = i.a_2.t(st, "added")
                val _result = ArrayList<MovieStreamEntity>()
                while (st.d()) {
                    val _item: MovieStreamEntity
                    val _tmpId: String
                    _tmpId = st.b(_cIdIdx)
                    val _tmpAccountId: Long
                    _tmpAccountId = st.getLong(_cAccountIdIdx)
                    val _tmpTitle: String
                    _tmpTitle = st.b(_cTitleIdx)
                    val _tmpStreamUrl: String
                    _tmpStreamUrl = st.b(_cStreamUrlIdx)
                    val _tmpLogo: String?
                    if (st.isNull(_cLogoIdx)) {
                        _tmpLogo = null
                    } else {
                        _tmpLogo = st.b(_cLogoIdx)
                    }
                    val _tmpCategoryId: String
                    _tmpCategoryId = st.b(_cCategoryIdIdx)
                    val _tmpAdded: String?
                    if (st.isNull(_cAddedIdx)) {
                        _tmpAdded = null
                    } else {
                        _tmpAdded = st.b(_cAddedIdx)
                    }
                    _item =
                        MovieStreamEntity(
                            _tmpId,
                            _tmpAccountId,
                            _tmpTitle,
                            _tmpStreamUrl,
                            _tmpLogo,
                            _tmpCategoryId,
                            _tmpAdded,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 11 lists movie categories with only id, accountId and name. An account with none
        // gives an empty list.
        11 -> {
            // SELECT * FROM movie_categories WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT * FROM movie_categories WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _cIdIdx = i.a_2.t(st, "id")
                val _cAccountIdIdx = i.a_2.t(st, "accountId")
                val _cNameIdx = i.a_2.t(st, "name")
                val _result = ArrayList<MovieCategoryEntity>()
                while (st.d()) {
                    val _item: MovieCategoryEntity
                    val _tmpId: String
                    _tmpId = st.b(_cIdIdx)
                    val _tmpAccountId: Long
                    _tmpAccountId = st.getLong(_cAccountIdIdx)
                    val _tmpName: String
                    _tmpName = st.b(_cNameIdx)
                    _item = MovieCategoryEntity(_tmpId, _tmpAccountId, _tmpName)
                    _result.add(_item)
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 12 counts series categories, giving 0 when the account has none.
        12 -> {
            // SELECT COUNT(*) FROM series_categories WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT COUNT(*) FROM series_categories WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _result: Int
                if (st.d()) {
                    val _tmp: Int
                    _tmp = st.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 13 lists series categories using the same three columns as kind 11.
        13 -> {
            // SELECT * FROM series_categories WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT * FROM series_categories WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _cIdIdx = i.a_2.t(st, "id")
                val _cAccountIdIdx = i.a_2.t(st, "accountId")
                val _cNameIdx = i.a_2.t(st, "name")
                val _result = ArrayList<SeriesCategoryEntity>()
                while (st.d()) {
                    val _item: SeriesCategoryEntity
                    val _tmpId: String
                    _tmpId = st.b(_cIdIdx)
                    val _tmpAccountId: Long
                    _tmpAccountId = st.getLong(_cAccountIdIdx)
                    val _tmpName: String
                    _tmpName = st.b(_cNameIdx)
                    _item = SeriesCategoryEntity(_tmpId, _tmpAccountId, _tmpName)
                    _result.add(_item)
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 14 lists series. cover and added may be NULL, while name and categoryId are read as
        // non-null Strings.
        14 -> {
            // SELECT * FROM series WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT * FROM series WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _cIdIdx = i.a_2.t(st, "id")
                val _cAccountIdIdx = i.a_2.t(st, "accountId")
                val _cNameIdx = i.a_2.t(st, "name")
                val _cCoverIdx = i.a_2.t(st, "cover")
                val _cCategoryIdIdx = i.a_2.t(st, "categoryId")
                val _cAddedIdx = i.a_2.t(st, "added")
                val _result = ArrayList<SeriesEntity>()
                while (st.d()) {
                    val _item: SeriesEntity
                    val _tmpId: String
                    _tmpId = st.b(_cIdIdx)
                    val _tmpAccountId: Long
                    _tmpAccountId = st.getLong(_cAccountIdIdx)
                    val _tmpName: String
                    _tmpName = st.b(_cNameIdx)
                    val _tmpCover: String?
                    if (st.isNull(_cCoverIdx)) {
                        _tmpCover = null
                    } else {
                        _tmpCover = st.b(_cCoverIdx)
                    }
                    val _tmpCategoryId: String
                    _tmpCategoryId = st.b(_cCategoryIdIdx)
                    val _tmpAdded: String?
                    if (st.isNull(_cAddedIdx)) {
                        _tmpAdded = null
                    } else {
                        _tmpAdded = st.b(_cAddedIdx)
                    }
                    _item =
                        SeriesEntity(
                            _tmpId,
                            _tmpAccountId,
                            _tmpName,
                            _tmpCover,
                            _tmpCategoryId,
                            _tmpAdded,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 15 deletes the account's movie categories and returns Unit.
        15 -> {
            // DELETE FROM movie_categories WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "DELETE FROM movie_categories WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                st.d()
            } finally {
                st.close()
            }
            Unit
        }

        // Kind 16 counts the account's series rows.
        16 -> {
            // SELECT COUNT(*) FROM series WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT COUNT(*) FROM series WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _result: Int
                if (st.d()) {
                    val _tmp: Int
                    _tmp = st.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 17 counts the account's movie streams.
        17 -> {
            // SELECT COUNT(*) FROM movie_streams WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT COUNT(*) FROM movie_streams WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _result: Int
                if (st.d()) {
                    val _tmp: Int
                    _tmp = st.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 18 deletes the account's series rows.
        18 -> {
            // DELETE FROM series WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "DELETE FROM series WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                st.d()
            } finally {
                st.close()
            }
            Unit
        }

        // Kind 19 counts the account's movie categories.
        19 -> {
            // SELECT COUNT(*) FROM movie_categories WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "SELECT COUNT(*) FROM movie_categories WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                val _result: Int
                if (st.d()) {
                    val _tmp: Int
                    _tmp = st.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                st.close()
            }
        }

        // Kind 20 deletes the account's series categories.
        20 -> {
            // DELETE FROM series_categories WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "DELETE FROM series_categories WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                st.d()
            } finally {
                st.close()
            }
            Unit
        }

        // Kind 21 deletes the account's movie streams.
        21 -> {
            // DELETE FROM movie_streams WHERE accountId = ?
            val connection = p as z3.a_2
            val st = connection.d(
                "DELETE FROM movie_streams WHERE accountId = ?"
            )
            try {
                st.c(1, accountId)
                st.d()
            } finally {
                st.close()
            }
            Unit
        }

        else -> {
            // Runs the pending callback and resumes its continuation with the outcome.
            val payload = p as c0.d_2
            // Every kind not matched above lands here, including negative values and values over
            // 21, and the argument is cast to c0.d_2.
            val callback = payload.b
            // If either the callback or the continuation is null, nothing runs and Unit is
            // returned, so the callback is never invoked without a continuation to receive its
            // outcome.
            if (callback != null) {
                val continuation = payload.a
                if (continuation != null) {
                    // runCatching turns an exception from the callback into a failed Result, so
                    // the error reaches the resumed continuation instead of escaping invoke. A
                    // normal return resumes the continuation with that value.
                    continuation.resumeWith(runCatching { callback(accountId) })
                }
            }
            Unit
        }
    }
}
