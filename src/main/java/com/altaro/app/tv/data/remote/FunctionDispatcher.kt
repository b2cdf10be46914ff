/*
 * Maps an integer kind to one of several one-argument actions, so a single class can serve as many
 * different lambdas. The kind is fixed at construction and only chooses a branch: most branches
 * cast the argument to the type that branch needs and either return a computed value or change the
 * argument in place and return Unit. Kinds 4, 8, 15 and 17 hand the argument a new dispatcher with
 * the paired kind 6, 9, 16 or 18.
 */
package com.altaro.app.tv.data.remote

import android.text.TextUtils

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.PopUpToBuilder

import app.series.detail.ComposableSingletons

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.altaro.app.tv.data.local.entity.AccountEntity

import io.ktor.events.EventDefinition

import java.util.Locale

import l7.f_2

import v0.a_2
import v0.p_2
import v0.w_2

// Runs the function body selected by [kind].
class FunctionDispatcher(val kind: Int) : (Any?) -> Any? {
    /**
     * A wrong argument type for the chosen kind fails with ClassCastException at the branch's
     * cast, not here.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Returns whatever the settings helper returns for the builder, unlike the mutating
            // branches below.
            0 -> return RemoteConfigManager.applyConfigSettings(arg as FirebaseRemoteConfigSettings.Builder)
            1 -> (arg as PopUpToBuilder).inclusive = false
            // Registers ten grid items with no keys or spans, each drawn by the same shared
            // composable.
            2 -> (arg as LazyGridScope).items(
                count = 10,
                key = null,
                span = null,
                contentType = { null },
                itemContent = ComposableSingletons.gridItemContent as @Composable LazyGridItemScope.(Int) -> Unit
            )
            // Enlarges the layer by 20% on both axes, for example a 100 px wide item draws 120 px
            // wide.
            3, 5, 7, 10, 11, 12, 13, 14, 19 -> {
                val layer = arg as GraphicsLayerScope
                layer.scaleX = 1.2f
                layer.scaleY = 1.2f
            }
            // Kind 6 is handled by the shared branch below, so the nested dispatcher does not
            // recurse here.
            4 -> (arg as p_2).c(FunctionDispatcher(6))
            8 -> (arg as p_2).c(FunctionDispatcher(9))
            15 -> (arg as p_2).c(FunctionDispatcher(16))
            17 -> (arg as p_2).c(FunctionDispatcher(18))
            6, 9, 16, 18 -> {
                arg as a_2
                w_2.b
            }
            // Masking with 0xff turns the signed byte into 0..255 before formatting, so byte -1
            // becomes 255 and prints as "FF" rather than a negative value.
            20, 21 -> return String.format(Locale.US, "%02X", (arg as Byte).toInt() and 0xff)
            22 -> {
                val entity = arg as AccountEntity
                // htmlEncode escapes markup characters in the name and type so they show as text
                // inside the card.
                val name = TextUtils.htmlEncode(entity.name)
                // Locale.ROOT keeps the uppercasing the same on every device locale.
                val type = TextUtils.htmlEncode(entity.type.uppercase(Locale.ROOT))
                return "<div class=\"card\">\n                    <div style=\"flex:1\">\n                        <div style=\"font-weight:bold;font-size:15px;color:#fff\">" +
                    name +
                    "</div>\n                        <div style=\"color:#ffd600;font-size:10px;margin-top:2px\">" +
                    type +
                    "</div>\n                    </div>\n                    <form action=\"/delete-server\" method=\"post\" onsubmit=\"return confirm('Remove this playlist?')\">\n                        <input type=\"hidden\" name=\"id\" value=\"" +
                    entity.id +
                    "\">\n                        <button type=\"submit\" class=\"del\">\u2715</button>\n                    </form>\n                </div>"
            }
            23 -> return io.ktor.events.Events_2.a(arg as EventDefinition<*>)
            24 -> return io.ktor.http.CookieDateParser_2.h(arg as Char)
            25 -> return io.ktor.http.CookieDateParser_2.f(arg as Char)
            26 -> return io.ktor.http.CookieDateParser_2.c(arg as Char)
            27 -> return io.ktor.http.CookieDateParser_2.b(arg as Char)
            28 -> return io.ktor.http.CookieKt_2.b(arg as f_2)
            else -> return io.ktor.http.CookieKt_2.a(arg as Pair<*, *>)
        }
        // Only branches that change their argument in place reach here.
        return Unit
    }
}
