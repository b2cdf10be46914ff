/*
 * Holds the shared state of the phone-facing web server: the running engine, an IO coroutine
 * scope, and flows for running status, a TV message and the current PIN. The start task sets
 * pinState before it starts the engine, then sets runningState. Routes read pinState to check the
 * auth_pin cookie and write messageState for the TV to show. statusFlow adds a LAN address only
 * while running. Two helpers build the PIN page and split Xtream style links into host and
 * credentials.
 */
package app.localserver

import android.content.Context
import com.altaro.app.tv.data.repository.AccountRepository
import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URI

class LocalServer(
    val context: Context,
    val accountRepository: AccountRepository
) {
    /**
     * Null until the start task assigns the engine; it stays assigned if start then throws.
     */
    var server: EmbeddedServer<*, *>? = null
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The mutable flows are written by route and start code; the read-only views next to them are
     * what observers collect.
     */
    val runningState = MutableStateFlow(false)
    val running: StateFlow<Boolean> = runningState.asStateFlow()

    val messageState = MutableStateFlow<String?>(null)
    val messageFlow: StateFlow<String?> = messageState.asStateFlow()
    /**
     * Null until a start sets the PIN shown on the TV.
     */
    val pinState = MutableStateFlow<String?>(null)
    val pinFlow: StateFlow<String?> = pinState.asStateFlow()

    /**
     * While running, info is the TV's network address that a phone opens.
     */
    val statusFlow: Flow<ServerStatus> = running.map { ServerStatus(it, if (it) localAddress() else null) }

    private fun localAddress(): String? = NetworkInterface.getNetworkInterfaces().toList()
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress

    /**
     * Builds the PIN entry page, optionally showing the invalid PIN message.
     */
    fun buildPinPage(showError: Boolean): String {
        // The error block is interpolated only when showError is true; the form posts a field
        // named pin to /login.
        return """
        <!DOCTYPE html><html><head>
        <meta charset="UTF-8"><meta name="viewport" content="width=device-width,initial-scale=1,maximum-scale=1">
        <title>AltaRo | Security</title>
        <style>
            body{background:#0a0a0a;color:#fff;font-family:sans-serif;display:flex;align-items:center;justify-content:center;height:100vh;margin:0}
            .box{background:#151515;padding:35px;border-radius:24px;border:1px solid #333;text-align:center;width:85%;max-width:320px;box-shadow:0 20px 50px rgba(0,0,0,0.5)}
            .logo{width:80px;margin-bottom:20px}
            h2{color:#ffd600;margin:0 0 10px 0;letter-spacing:1px;font-size:20px}
            p{font-size:13px;color:#888;margin-bottom:25px;line-height:1.5}
            input{width:100%;padding:18px;margin-bottom:15px;border-radius:15px;border:1px solid #444;background:#222;color:#fff;text-align:center;font-size:32px;letter-spacing:10px;box-sizing:border-box;font-weight:900}
            input:focus{border-color:#ffd600;outline:none;background:#2a2a2a}
            button{width:100%;padding:16px;background:#ffd600;color:#000;border:none;border-radius:15px;font-weight:900;font-size:16px;cursor:pointer;transition:0.2s;text-transform:uppercase}
            button:active{transform:scale(0.97)}
            .error{color:#ff4757;font-size:12px;margin-bottom:15px;font-weight:bold;background:rgba(255,71,87,0.1);padding:8px;border-radius:8px}
        </style></head><body>
        <div class="box">
            <img src="/logo.png" class="logo" alt="Logo">
            <h2>Security Check</h2>
            <p>Please enter the 4-digit security code shown on your TV screen to continue.</p>
            ${if (showError) "<div class='error'>Invalid PIN code. Please try again.</div>" else ""}
            <form action="/login" method="post">
                <input name="pin" type="text" pattern="\d*" maxlength="4" placeholder="0000" required autofocus>
                <button type="submit">Unlock Dashboard</button>
            </form>
        </div>
        </body></html>
    """.trimIndent()
    }

    /**
     * Extracts host and credentials from an Xtream style URL
     * (username/user and password/pass query parameters); null if missing or invalid.
     */
    fun parseXtreamUrl(url: String): XtreamData? {
        // A malformed URL, such as one containing a space, throws here and ends in the empty
        // catch, which yields null.
        try {
            val uri = URI(url.trim())
            // A link without a query string cannot carry credentials.
            val query = uri.query ?: return null
            // Splitting on the first "=" keeps any further "=" in a value. A pair with no
            // "=" maps to an empty value, and for a repeated key the last one wins.
            val params = query.split("&").associate {
                val parts = it.split("=", limit = 2)
                parts[0] to (parts.getOrNull(1) ?: "")
            }
            // When both spellings appear, username wins over user and password over pass.
            val user = params["username"] ?: params["user"]
            val pass = params["password"] ?: params["pass"]
            // Empty values, as from "user=" or a bare "user" key, count as missing.
            if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) {
                // Path and query are dropped: a link on port 8080 with path get.php keeps only
                // scheme, host and ":8080". Without an explicit port, getPort returns -1 and no
                // suffix is added.
                val host = "${uri.scheme}://${uri.host}" + (if (uri.port != -1) ":${uri.port}" else "")
                return XtreamData(host, user, pass)
            }
            return null
        } catch (e: Exception) {
        }
        return null
    }
}
