/*
 * Maps a fixed integer kind to one of many unrelated one-argument functions, so a single class can
 * stand in for many different lambdas. Each call casts the untyped argument to the type its branch
 * needs, and a wrong type fails at once. The branches read fields from H0_2, build values from
 * two-element lists, work out offsets relative to a packed cursor, list the text-processing
 * activities this app may start, convert between a packed Long and a pair of floats, and run fixed
 * SQL against the accounts, favorites and watch_history tables.
 */
package A

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.local.entity.FavoriteEntity

/**
 * The kind is fixed at construction and never changes, so an instance always runs the same branch
 * of invoke. As a Kotlin function type, an instance can be passed wherever an (Any?) -> Any?
 * lambda is expected.
 */
class DispatchFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * Every branch returns directly. A cast to a non-null type throws when p1 is null or of
     * another type, so a mismatched kind and argument fails rather than yielding null.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as H0_2).c
            1 -> return (p1 as H0_2).e
            2 -> {
                // The list needs at least two elements, or indexing throws. Each element only has
                // to be a Number and is truncated by toInt, so [3.9, 2L] builds C.F_2(3, 2).
                val arr = p1 as List<*>
                val companion = C.F_2.x
                return C.F_2(
                    (arr[0] as Number).toInt(),
                    (arr[1] as Number).toInt(),
                )
            }
            3 -> {
                // Same contract as kind 2: two Number elements, each truncated to Int, here passed
                // to D.z_2.
                val arr = p1 as List<*>
                val companion = D.z_2.w_3
                return D.z_2(
                    (arr[0] as Number).toInt(),
                    (arr[1] as Number).toInt(),
                )
            }
            4 -> {
                // Kinds 4 and 5 use the Int only as a type check. Kind 4 always yields G5.w_2.f
                // and kind 5 always yields -1, whatever the number.
                p1 as Int
                D.B_2.a
                return G5.w_2.f
            }
            5 -> {
                p1 as Int
                D.B_2.a
                return -1
            }
            6 -> {
                // Kinds 6, 7, 8, 18 and 19 do nothing beyond checking the argument's type and
                // returning Unit.
                p1 as F7.a_2
                return Unit
            }
            7 -> {
                p1 as b1.K_2
                I.k_2.a
                return Unit
            }
            8 -> {
                p1 as g1.x
                return Unit
            }
            9 -> {
                // Kind 9 finds the position one step before the cursor and returns the distance
                // back to it as the first argument of g1.e_2, or null when there is no such
                // position.
                val sel = p1 as T.Z_2
                val text = sel.g.i
                val packed = sel.f
                b1.M_2.c
                // the cursor offset is held in the low 32 bits
                val cursor = (packed and 0xffffffffL).toInt()
                // A cursor of zero or less has nothing before it, so the result becomes null
                // without consulting anything else.
                val pos = if (cursor <= 0) -1 else {
                    // When I.Y_2.q() gives null, the step back is one code point, so a surrogate
                    // pair counts as one unit: for text "a" followed by an emoji (two chars) and
                    // cursor 3, offsetByCodePoints returns 1.
                    val iterator = I.Y_2.q()
                    if (iterator == null) {
                        if (cursor <= 0) -1 else Character.offsetByCodePoints(text, cursor, -1)
                    } else {
                        // The object from I.Y_2.q() is asked with cursor - 1. Any negative answer
                        // falls back to the same one-code-point step used when the object is null.
                        val result = iterator.b(text, cursor - 1)
                        if (result < 0) {
                            if (cursor <= 0) -1 else Character.offsetByCodePoints(text, cursor, -1)
                        } else result
                    }
                }
                // The first argument is cursor minus the found position. In the emoji example,
                // cursor 3 and position 1 give g1.e_2(2, 0).
                return if (pos == -1) null else g1.e_2((sel.f and 0xffffffffL).toInt() - pos, 0)
            }
            10 -> {
                val sel = p1 as T.Z_2
                val text = sel.g.i
                val packed = sel.f
                b1.M_2.c
                // Kind 10 looks forward instead: I.Y_2.m receives the cursor and the text, and a
                // result of -1 means there is no later position.
                val pos = I.Y_2.m((packed and 0xffffffffL).toInt(), text)
                // The distance goes in the second argument. With cursor 2 and position 5 the
                // result is g1.e_2(0, 3).
                return if (pos == -1) null else g1.e_2(0, pos - (sel.f and 0xffffffffL).toInt())
            }
            11 -> {
                val sel = p1 as T.Z_2
                // Kinds 11 to 14 share one pattern: a nullable position from Z_2 (e, d, c or b),
                // null passed straight through, and otherwise a distance from the cursor in the
                // low 32 bits of f.
                val s0 = sel.e()
                return if (s0 == null) null else {
                    val start = s0.toInt()
                    val packed = sel.f
                    b1.M_2.c
                    // For kinds 11 and 13 the position lies before the cursor, so cursor 7 and
                    // start 4 give g1.e_2(3, 0).
                    g1.e_2((packed and 0xffffffffL).toInt() - start, 0)
                }
            }
            12 -> {
                val sel = p1 as T.Z_2
                val e0 = sel.d()
                return if (e0 == null) null else {
                    val end = e0.toInt()
                    val packed = sel.f
                    b1.M_2.c
                    // For kinds 12 and 14 the position lies after the cursor, so cursor 7 and end
                    // 10 give g1.e_2(0, 3).
                    g1.e_2(0, end - (packed and 0xffffffffL).toInt())
                }
            }
            13 -> {
                val sel = p1 as T.Z_2
                val c0 = sel.c()
                return if (c0 == null) null else {
                    val start = c0.toInt()
                    val packed = sel.f
                    b1.M_2.c
                    g1.e_2((packed and 0xffffffffL).toInt() - start, 0)
                }
            }
            14 -> {
                val sel = p1 as T.Z_2
                val ce = sel.b()
                return if (ce == null) null else {
                    val end = ce.toInt()
                    val packed = sel.f
                    b1.M_2.c
                    g1.e_2(0, end - (packed and 0xffffffffL).toInt())
                }
            }
            15 -> {
                val arr = p1 as List<*>
                val companion = I.D0_2.g
                // arr[1] must be a Boolean, and true selects Vertical. arr[0] must be a boxed
                // Float exactly: unlike kinds 2 and 3, a Double or Int in that slot throws.
                val isVertical = (arr[1])
                val orientation = if (isVertical as Boolean) w.x0_2.Vertical else w.x0_2.Horizontal
                return I.D0_2(
                    orientation,
                    (arr[0] as Float),
                )
            }
            16 -> {
                p1 as Context
                val pm = p1.packageManager
                // The intent carries only the PROCESS_TEXT action and a text/plain type, with no
                // data, so any activity declaring that action and MIME type matches.
                val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                // Flags 0 requests no extra match options. The resulting list may be empty, in
                // which case the filter returns an empty list.
                val list = pm.queryIntentActivities(intent, 0)
                // own activities, or exported ones this app is allowed to start
                return list.filter { resolveInfo ->
                    p1.packageName == resolveInfo.activityInfo.packageName ||
                        (resolveInfo.activityInfo.exported &&
                            (resolveInfo.activityInfo.permission == null ||
                                p1.checkSelfPermission(resolveInfo.activityInfo.permission) == PackageManager.PERMISSION_GRANTED))
                }
            }
            17 -> {
                return p1 as J3.h_2
            }
            18 -> {
                p1 as List<*>
                return Unit
            }
            19 -> {
                p1 as g1.i_2
                return Unit
            }
            20 -> {
                p1 as w0.b_2
                // The high 32 bits of p1.a hold the first float and the low 32 bits the second.
                // The mask clears bit 31 and bit 63, the sign bit of each half, so the check below
                // ignores the signs.
                val bits = p1.a
                // both halves holding the NaN marker mean an unspecified value
                return if ((0x7fffffff7fffffffL and bits) != 9205357640488583168L) {
                    // Every value except the marker is unpacked into s.p_2. The marker value maps
                    // to T.V_2.a instead.
                    s.p_2(
                        Float.fromBits((bits shr 32).toInt()),
                        Float.fromBits((p1.a and 0xFFFFFFFFL).toInt()),
                    )
                } else T.V_2.a
            }
            21 -> {
                p1 as s.p_2
                // Kind 21 is the inverse of kind 20. a's raw bits go into the high half and b's
                // into the low half, so feeding its output to kind 20 gives back the same two
                // floats unless the pair matches the marker.
                val hi = p1.a.toRawBits().toLong()
                // The mask is needed because toLong sign-extends. -2.0f has raw bits 0xC0000000,
                // which widen to 0xFFFFFFFFC0000000, and without the mask the OR would overwrite
                // every bit of a's half.
                val lo = p1.b.toRawBits().toLong() and 0xFFFFFFFFL
                return w0.b_2((hi shl 32) or lo)
            }
            22 -> {
                p1 as z3.a_2
                // Kinds 22 and 25 run the same query with the same row mapping. LIMIT 1 caps the
                // result at one row, and null comes back when no row has isCurrent = 1.
                val stmt = p1.d("SELECT * FROM accounts WHERE isCurrent = 1 LIMIT 1")
                try {
                    // i.a_2.t is called once per column name, before any row is read. Its results
                    // then index every getLong, isNull and b call below, so the mapping does not
                    // depend on column order in the table.
                    val colId = i.a_2.t(stmt, "id")
                    val colName = i.a_2.t(stmt, "name")
                    val colType = i.a_2.t(stmt, "type")
                    val colServerUrl = i.a_2.t(stmt, "serverUrl")
                    val colUsername = i.a_2.t(stmt, "username")
                    val colPassword = i.a_2.t(stmt, "password")
                    val colM3uUrl = i.a_2.t(stmt, "m3uUrl")
                    val colIsCurrent = i.a_2.t(stmt, "isCurrent")
                    val colExpDate = i.a_2.t(stmt, "expDate")
                    val colManualExpDate = i.a_2.t(stmt, "manualExpDate")
                    val colIsRemote = i.a_2.t(stmt, "isRemote")
                    val colRemoteDocId = i.a_2.t(stmt, "remoteDocId")
                    // The statement is stepped once, and only a true result builds an entity. The
                    // boolean columns are read as longs, so any nonzero value counts as true.
                    return if (stmt.d()) {
                        AccountEntity(
                            id = stmt.getLong(colId),
                            name = stmt.b(colName),
                            type = stmt.b(colType),
                            serverUrl = if (stmt.isNull(colServerUrl)) null else stmt.b(colServerUrl),
                            username = if (stmt.isNull(colUsername)) null else stmt.b(colUsername),
                            password = if (stmt.isNull(colPassword)) null else stmt.b(colPassword),
                            m3uUrl = if (stmt.isNull(colM3uUrl)) null else stmt.b(colM3uUrl),
                            isCurrent = stmt.getLong(colIsCurrent).toInt() != 0,
                            expDate = if (stmt.isNull(colExpDate)) null else stmt.b(colExpDate),
                            manualExpDate = if (stmt.isNull(colManualExpDate)) null else stmt.b(colManualExpDate),
                            isRemote = stmt.getLong(colIsRemote).toInt() != 0,
                            remoteDocId = if (stmt.isNull(colRemoteDocId)) null else stmt.b(colRemoteDocId),
                        )
                    } else null
                } finally {
                    // Closing in finally releases the statement whether the return succeeds or a
                    // column read throws.
                    stmt.close()
                }
            }
            23 -> {
                p1 as z3.a_2
                // Kind 23 collects every row with isRemote = 1, in whatever order the database
                // yields them.
                val stmt = p1.d("SELECT * FROM accounts WHERE isRemote = 1")
                try {
                    val colId = i.a_2.t(stmt, "id")
                    val colName = i.a_2.t(stmt, "name")
                    val colType = i.a_2.t(stmt, "type")
                    val colServerUrl = i.a_2.t(stmt, "serverUrl")
                    val colUsername = i.a_2.t(stmt, "username")
                    val colPassword = i.a_2.t(stmt, "password")
                    val colM3uUrl = i.a_2.t(stmt, "m3uUrl")
                    val colIsCurrent = i.a_2.t(stmt, "isCurrent")
                    val colExpDate = i.a_2.t(stmt, "expDate")
                    val colManualExpDate = i.a_2.t(stmt, "manualExpDate")
                    val colIsRemote = i.a_2.t(stmt, "isRemote")
                    val colRemoteDocId = i.a_2.t(stmt, "remoteDocId")
                    val list = ArrayList<AccountEntity>()
                    // The loop adds one entity each time stepping returns true. If the first step
                    // returns false, an empty list is returned rather than null.
                    while (stmt.d()) {
                        list.add(AccountEntity(
                            id = stmt.getLong(colId),
                            name = stmt.b(colName),
                            type = stmt.b(colType),
                            serverUrl = if (stmt.isNull(colServerUrl)) null else stmt.b(colServerUrl),
                            username = if (stmt.isNull(colUsername)) null else stmt.b(colUsername),
                            password = if (stmt.isNull(colPassword)) null else stmt.b(colPassword),
                            m3uUrl = if (stmt.isNull(colM3uUrl)) null else stmt.b(colM3uUrl),
                            isCurrent = stmt.getLong(colIsCurrent).toInt() != 0,
                            expDate = if (stmt.isNull(colExpDate)) null else stmt.b(colExpDate),
                            manualExpDate = if (stmt.isNull(colManualExpDate)) null else stmt.b(colManualExpDate),
                            isRemote = stmt.getLong(colIsRemote).toInt() != 0,
                            remoteDocId = if (stmt.isNull(colRemoteDocId)) null else stmt.b(colRemoteDocId),
                        ))
                    }
                    return list
                } finally {
                    stmt.close()
                }
            }
            24 -> {
                p1 as z3.a_2
                // Kinds 24 and 26 run the same query. Newest ids come first because of ORDER BY id
                // DESC.
                val stmt = p1.d("SELECT * FROM accounts ORDER BY id DESC")
                try {
                    val colId = i.a_2.t(stmt, "id")
                    val colName = i.a_2.t(stmt, "name")
                    val colType = i.a_2.t(stmt, "type")
                    val colServerUrl = i.a_2.t(stmt, "serverUrl")
                    val colUsername = i.a_2.t(stmt, "username")
                    val colPassword = i.a_2.t(stmt, "password")
                    val colM3uUrl = i.a_2.t(stmt, "m3uUrl")
                    val colIsCurrent = i.a_2.t(stmt, "isCurrent")
                    val colExpDate = i.a_2.t(stmt, "expDate")
                    val colManualExpDate = i.a_2.t(stmt, "manualExpDate")
                    val colIsRemote = i.a_2.t(stmt, "isRemote")
                    val colRemoteDocId = i.a_2.t(stmt, "remoteDocId")
                    val list = ArrayList<AccountEntity>()
                    while (stmt.d()) {
                        list.add(AccountEntity(
                            id = stmt.getLong(colId),
                            name = stmt.b(colName),
                            type = stmt.b(colType),
                            serverUrl = if (stmt.isNull(colServerUrl)) null else stmt.b(colServerUrl),
                            username = if (stmt.isNull(colUsername)) null else stmt.b(colUsername),
                            password = if (stmt.isNull(colPassword)) null else stmt.b(colPassword),
                            m3uUrl = if (stmt.isNull(colM3uUrl)) null else stmt.b(colM3uUrl),
                            isCurrent = stmt.getLong(colIsCurrent).toInt() != 0,
                            expDate = if (stmt.isNull(colExpDate)) null else stmt.b(colExpDate),
                            manualExpDate = if (stmt.isNull(colManualExpDate)) null else stmt.b(colManualExpDate),
                            isRemote = stmt.getLong(colIsRemote).toInt() != 0,
                            remoteDocId = if (stmt.isNull(colRemoteDocId)) null else stmt.b(colRemoteDocId),
                        ))
                    }
                    return list
                } finally {
                    stmt.close()
                }
            }
            25 -> {
                p1 as z3.a_2
                val stmt = p1.d("""SELECT * FROM accounts WHERE isCurrent = 1 LIMIT 1""")
                try {
                    val colId = i.a_2.t(stmt, "id")
                    val colName = i.a_2.t(stmt, "name")
                    val colType = i.a_2.t(stmt, "type")
                    val colServerUrl = i.a_2.t(stmt, "serverUrl")
                    val colUsername = i.a_2.t(stmt, "username")
                    val colPassword = i.a_2.t(stmt, "password")
                    val colM3uUrl = i.a_2.t(stmt, "m3uUrl")
                    val colIsCurrent = i.a_2.t(stmt, "isCurrent")
                    val colExpDate = i.a_2.t(stmt, "expDate")
                    val colManualExpDate = i.a_2.t(stmt, "manualExpDate")
                    val colIsRemote = i.a_2.t(stmt, "isRemote")
                    val colRemoteDocId = i.a_2.t(stmt, "remoteDocId")
                    return if (stmt.d()) {
                        AccountEntity(
                            id = stmt.getLong(colId),
                            name = stmt.b(colName),
                            type = stmt.b(colType),
                            serverUrl = if (stmt.isNull(colServerUrl)) null else stmt.b(colServerUrl),
                            username = if (stmt.isNull(colUsername)) null else stmt.b(colUsername),
                            password = if (stmt.isNull(colPassword)) null else stmt.b(colPassword),
                            m3uUrl = if (stmt.isNull(colM3uUrl)) null else stmt.b(colM3uUrl),
                            isCurrent = stmt.getLong(colIsCurrent).toInt() != 0,
                            expDate = if (stmt.isNull(colExpDate)) null else stmt.b(colExpDate),
                            manualExpDate = if (stmt.isNull(colManualExpDate)) null else stmt.b(colManualExpDate),
                            isRemote = stmt.getLong(colIsRemote).toInt() != 0,
                            remoteDocId = if (stmt.isNull(colRemoteDocId)) null else stmt.b(colRemoteDocId),
                        )
                    } else null
                } finally {
                    stmt.close()
                }
            }
            26 -> {
                p1 as z3.a_2
                val stmt = p1.d("""SELECT * FROM accounts ORDER BY id DESC""")
                try {
                    val colId = i.a_2.t(stmt, "id")
                    val colName = i.a_2.t(stmt, "name")
                    val colType = i.a_2.t(stmt, "type")
                    val colServerUrl = i.a_2.t(stmt, "serverUrl")
                    val colUsername = i.a_2.t(stmt, "username")
                    val colPassword = i.a_2.t(stmt, "password")
                    val colM3uUrl = i.a_2.t(stmt, "m3uUrl")
                    val colIsCurrent = i.a_2.t(stmt, "isCurrent")
                    val colExpDate = i.a_2.t(stmt, "expDate")
                    val colManualExpDate = i.a_2.t(stmt, "manualExpDate")
                    val colIsRemote = i.a_2.t(stmt, "isRemote")
                    val colRemoteDocId = i.a_2.t(stmt, "remoteDocId")
                    val list = ArrayList<AccountEntity>()
                    while (stmt.d()) {
                        list.add(AccountEntity(
                            id = stmt.getLong(colId),
                            name = stmt.b(colName),
                            type = stmt.b(colType),
                            serverUrl = if (stmt.isNull(colServerUrl)) null else stmt.b(colServerUrl),
                            username = if (stmt.isNull(colUsername)) null else stmt.b(colUsername),
                            password = if (stmt.isNull(colPassword)) null else stmt.b(colPassword),
                            m3uUrl = if (stmt.isNull(colM3uUrl)) null else stmt.b(colM3uUrl),
                            isCurrent = stmt.getLong(colIsCurrent).toInt() != 0,
                            expDate = if (stmt.isNull(colExpDate)) null else stmt.b(colExpDate),
                            manualExpDate = if (stmt.isNull(colManualExpDate)) null else stmt.b(colManualExpDate),
                            isRemote = stmt.getLong(colIsRemote).toInt() != 0,
                            remoteDocId = if (stmt.isNull(colRemoteDocId)) null else stmt.b(colRemoteDocId),
                        ))
                    }
                    return list
                } finally {
                    stmt.close()
                }
            }
            27 -> {
                p1 as z3.a_2
                // With no WHERE clause, this clears isCurrent on every account row, so kinds 22
                // and 25 return null until some row is set again.
                val stmt = p1.d("UPDATE accounts SET isCurrent = 0")
                try {
                    // The statement is stepped once to execute it. The step's result is not used,
                    // and Unit is returned.
                    stmt.d()
                    return Unit
                } finally {
                    stmt.close()
                }
            }
            28 -> {
                p1 as z3.a_2
                // Kind 28 reads all favorites in unspecified order.
                val stmt = p1.d("""SELECT * FROM favorites""")
                try {
                    val colMediaId = i.a_2.t(stmt, "mediaId")
                    val colTitle = i.a_2.t(stmt, "title")
                    val colStreamUrl = i.a_2.t(stmt, "streamUrl")
                    val colLogo = i.a_2.t(stmt, "logo")
                    val colType = i.a_2.t(stmt, "type")
                    val list = ArrayList<FavoriteEntity>()
                    while (stmt.d()) {
                        // Only logo is checked for SQL NULL. The other four columns are read with
                        // b directly.
                        list.add(FavoriteEntity(
                            mediaId = stmt.b(colMediaId),
                            title = stmt.b(colTitle),
                            streamUrl = stmt.b(colStreamUrl),
                            logo = if (stmt.isNull(colLogo)) null else stmt.b(colLogo),
                            type = stmt.b(colType),
                        ))
                    }
                    return list
                } finally {
                    stmt.close()
                }
            }
            else -> {
                // Any kind not listed above, including negative values and anything from 29 up,
                // deletes every row of watch_history. The statement is executed with one step and
                // then closed in finally.
                p1 as z3.a_2
                val stmt = p1.d("DELETE FROM watch_history")
                try {
                    stmt.d()
                    return Unit
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
