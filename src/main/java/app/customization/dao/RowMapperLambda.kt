/*
 * Kind 0 reads every watch history row, newest first, into WatchHistoryEntity objects. Other kinds
 * set flags or pass values to builders and scopes, kinds 10 to 12 do integer arithmetic, and most
 * of the rest rebuild typed values from lists of saved parts. Kinds 3 and 13 build new instances
 * of kinds 4, 11 and 12, so those numbers must keep their meaning. Each branch casts the input to
 * its own type, so an input that does not match the kind throws ClassCastException.
 */
package app.customization.dao

import androidx.navigation.X
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity

// One class for several small lambdas; kind picks which one runs.
class RowMapperLambda(private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val connection = input as z3.a_2
                val statement = connection.d("SELECT * FROM watch_history ORDER BY timestamp DESC")
                try {
                    // Column indexes are looked up by name once, before the loop, so each row is
                    // read by position.
                    val mediaIdIndex = i.a_2.t(statement, "mediaId")
                    val titleIndex = i.a_2.t(statement, "title")
                    val logoIndex = i.a_2.t(statement, "logo")
                    val streamUrlIndex = i.a_2.t(statement, "streamUrl")
                    val lastPositionIndex = i.a_2.t(statement, "lastPosition")
                    val durationIndex = i.a_2.t(statement, "duration")
                    val typeIndex = i.a_2.t(statement, "type")
                    val timestampIndex = i.a_2.t(statement, "timestamp")
                    val result = ArrayList<WatchHistoryEntity>()
                    // Each d() call moves to the next row and returns false after the last, so a
                    // table with no rows yields an empty list.
                    while (statement.d()) {
                        val mediaId = statement.b(mediaIdIndex)
                        val title = statement.b(titleIndex)
                        // logo is the only column here that is checked for null; the other text
                        // columns are read directly.
                        val logo = if (statement.isNull(logoIndex)) null else statement.b(logoIndex)
                        val streamUrl = statement.b(streamUrlIndex)
                        val lastPosition = statement.getLong(lastPositionIndex)
                        val duration = statement.getLong(durationIndex)
                        val type = statement.b(typeIndex)
                        val timestamp = statement.getLong(timestampIndex)
                        result.add(WatchHistoryEntity(mediaId, title, logo, streamUrl, lastPosition, duration, type, timestamp))
                    }
                    result
                } finally {
                    // The statement is closed even if reading a row throws.
                    statement.close()
                }
            }
            1 -> {
                val builder = input as X
                // Sets flag a on the X to false; kind 8 does the same.
                builder.a = false
                Unit
            }
            2 -> {
                val scope = input as x0.J_2
                // Kinds 2, 5 and 9 all pass 1.2f to both j and k.
                scope.j(1.2f)
                scope.k(1.2f)
                Unit
            }
            // Passes "home" and a kind 4 lambda to b; kind 4 sets a to true on the X it receives.
            3 -> {
                (input as androidx.navigation.K_2).b("home", RowMapperLambda(4) as (X) -> Unit)
                Unit
            }
            4 -> {
                (input as X).a = true
                Unit
            }
            5 -> {
                val scope = input as x0.J_2
                scope.j(1.2f)
                scope.k(1.2f)
                Unit
            }
            6 -> {
                val scope = input as x0.J_2
                scope.g(1)
                Unit
            }
            7 -> {
                val builder = input as FirebaseRemoteConfigSettings.Builder
                // 3600 seconds, one hour, is set as the minimum Remote Config fetch interval.
                builder.setMinimumFetchIntervalInSeconds(3600L)
                Unit
            }
            8 -> {
                val builder = input as X
                builder.a = false
                Unit
            }
            9 -> {
                val scope = input as x0.J_2
                scope.j(1.2f)
                scope.k(1.2f)
                Unit
            }
            // Kind 10 returns the Int unchanged.
            10 -> input as Int
            // Integer division truncates toward zero: 12 gives 2 and -12 gives -2.
            11 -> (input as Int) / 5
            // The value is negated before dividing, so 12 gives -2, the mirror of kind 11.
            12 -> -(input as Int) / 5
            13 -> {
                input as r.p_2
                // Joins a c-built value given kind 11 with a d-built value given kind 12. The
                // input is only cast, never read.
                r.g_2.c(
                    r.G_2.c(null, 3).a(r.G_2.g(RowMapperLambda(11) as (Int) -> Int)),
                    r.G_2.d(null, 3).a(r.G_2.h(RowMapperLambda(12) as (Int) -> Int))
                )
            }
            // True for any b_2 that is not a t_2.
            14 -> (input as b1.b_2) !is b1.t_2
            15 -> {
                val range = input as b1.q_2
                // The builder already holds "[", b and ", " when it is passed to a_2.n with c and
                // ')'.
                androidx.concurrent.futures.a_2.n(StringBuilder("[").append(range.b).append(", "), range.c, ')')
            }
            16 -> {
                val list = input as List<Any?>
                val first = list[0]
                val saver = b1.D_2.h
                // Each of the four entries is restored through the same saver, and false or null
                // gives a null style for that slot.
                val restore = saver.s as (Any) -> Any?
                val firstStyle = if (first == false || first == null) null else restore(first) as b1.F_2
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else restore(second) as b1.F_2
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else restore(third) as b1.F_2
                val fourth = list[3]
                // The same test with the condition reversed; it gives the same result as the three
                // above.
                val fourthStyle = if (fourth != false && fourth != null) restore(fourth) as b1.F_2 else null
                b1.L_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            17 -> {
                val list = input as List<Any?>
                // A false or null second entry gives no item list, but the first entry must be a
                // non-null String or !! throws.
                val second = list[1]
                val saver = b1.D_2.a
                val items = if (second == false || second == null) null
                    else (saver.s as (Any) -> Any?)(second) as List<Any?>
                val text = (list[0] as String?)!!
                b1.g_2(items, text)
            }
            18 -> m1.l_2(input as Int)
            19 -> {
                val list = input as List<Float>
                // Entries are read as Number so any numeric type converts to Float.
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                m1.p_2(first, second)
            }
            20 -> {
                val list = input as List<Any?>
                val first = list[0]
                val saver = b1.D_2.v
                val restore = saver.i
                // Both ends must restore to a non-null n1.o, otherwise !! throws
                // NullPointerException.
                val start = (if (first != null) restore(first) as n1.o else null)!!
                val second = list[1]
                val end = (if (second != null) restore(second) as n1.o else null)!!
                m1.q_2(start.a, end.a)
            }
            21 -> f1.k_2(input as Int)
            22 -> m1.a_2(input as Float)
            23 -> {
                val list = input as List<Any?>
                val first = (list[0] as Int?)!!
                val second = (list[1] as Int?)!!
                // Both Ints are required; E_2.b combines them into one packed value that is given
                // to M_2.
                val packed = b1.E_2.b(first, second)
                b1.M_2(packed)
            }
            24 -> {
                val list = input as List<Any?>
                val first = list[0]
                // Color, offset and blur radius are all required, and a null in any of them throws
                // through !!.
                val color = (if (first != null) b1.B_2.f.invoke(first) as x0.r_2 else null)!!
                val second = list[1]
                val offsetSaver = b1.D_2.x
                val offset = (if (second != null) offsetSaver.i(second) as w0.b_2 else null)!!
                val blurRadius = (list[2] as Float?)!!
                x0.L_2(color.a, offset.a, blurRadius)
            }
            25 -> m1.k_2(input as Int)
            26 -> {
                val list = input as List<Any?>
                val text = (list[0] as String?)!!
                val second = list[1]
                val saver = b1.D_2.i
                // Unlike the text, the styles may be absent: false or null gives null.
                val styles = if (second != false && second != null)
                    (saver.s as (Any) -> Any?)(second) as b1.L_2 else null
                b1.l_2(text, styles)
            }
            27 -> m1.m_2(input as Int)
            28 -> m1.d_2(input as Int)
            else -> {
                val list = input as List<Any?>
                val result = ArrayList<Any?>(list.size)
                // Elements are restored in order, and a false or null element makes range!! throw,
                // so every entry must be present.
                for (index in 0 until list.size) {
                    val item = list[index]
                    val saver = b1.D_2.b
                    val range = if (item == false || item == null) null
                        else (saver.s as (Any) -> Any?)(item) as b1.e_2
                    result.add(range!!)
                }
                result
            }
        }
    }
}
