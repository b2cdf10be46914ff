/*
 * Serves the remote-control web page behind a PIN cookie. A request whose auth_pin cookie does not
 * equal owner.pinState.value gets owner.buildPinPage(false) instead. Otherwise the handler loads
 * all accounts from owner.accountRepository and renders up to ten of them as cards through
 * FunctionDispatcher. It embeds the cards in one HTML page that has an add-playlist form. The
 * check compares the cookie against the current PIN on every request, so a cookie set earlier
 * stops working as soon as pinState changes.
 */
package app.localserver

import com.altaro.app.tv.data.remote.FunctionDispatcher
import io.ktor.http.ContentType
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext

/**
 * Holds only the owning LocalServer. On every call it reads the PIN state, the account repository
 * and the PIN page builder from it.
 */
class RemoteControlPageHandler(private val owner: LocalServer) {
    /**
     * Handles one request from start to finish. It returns early after the PIN page, so no account
     * data is read or shown without a matching cookie.
     */
    suspend operator fun invoke(routingContext: RoutingContext) {
        // Without a cookie matching the current PIN, show the PIN entry page instead
        val pinCookie = routingContext.call.request.cookies["auth_pin"]
        // A missing cookie and a stale one both land here, for example a cookie holding 1234 after
        // the PIN changed to 5678.
        if (pinCookie == null || pinCookie != owner.pinState.value) {
            // Passes false, while the login handler passes true after a PIN that does not match.
            routingContext.call.respondText(owner.buildPinPage(false), ContentType.Text.Html)
            return
        }
        // The accounts are read again on each request, so a playlist added or deleted elsewhere
        // shows up on the next page load.
        val all = owner.accountRepository.getAllAccountsOnce()

        // With no accounts, one placeholder message takes the place of the whole card list.
        val playlistCards = if (all.isEmpty()) {
            "<div style='text-align:center;color:#555;padding:40px 20px;font-style:italic;background:rgba(255,255,255,0.02);border-radius:15px;border:1px dashed #333'>No playlists added yet.</div>"
        } else {
            // Only the first 10 accounts get cards, while the heading below counts all of them.
            // With 12 accounts the heading reads 12/10 and ten cards appear. FunctionDispatcher's
            // kind 22 makes each card, with its delete form.
            all.take(10).joinToString("") { FunctionDispatcher(22)(it) as String }
        }

        // The page's script keeps the form in step with the chosen type. toggleFields runs on load
        // and on every change of the select: it hides the unused inputs and moves the required
        // flag, so Local File needs only a file and Xtream also needs a username and password.
        // handleAddPlaylist returns true for every type except m3u_local, so the browser posts the
        // form to /add-server. For m3u_local it cancels that post and sends the form as FormData
        // to /add-local-m3u. It then shows the reply in an alert and returns to the root page only
        // if the reply starts with Success!.
        val html = """
            <!DOCTYPE html><html><head>
            <meta charset="UTF-8"><meta name="viewport" content="width=device-width,initial-scale=1,maximum-scale=1">
            <title>AltaRo Remote</title>
            <style>
                body{background:#0a0a0a;color:#fff;font-family:sans-serif;padding:20px;margin:0}
                .container{max-width:450px;margin:0 auto}
                .header{text-align:center;margin-bottom:30px}
                .logo{width:90px;margin-bottom:10px}
                h2{color:#fff;margin:0;letter-spacing:1px;font-size:18px;text-transform:uppercase;font-weight:900}
                
                .section-title{display:block;color:#ffd600;font-size:12px;font-weight:bold;margin:25px 0 12px 5px;text-transform:uppercase;letter-spacing:1px}
                
                .box{background:#151515;padding:20px;border-radius:20px;border:1px solid #333;margin-bottom:20px}
                .card{background:#1a1a1a;padding:15px;margin-bottom:12px;display:flex;justify-content:space-between;align-items:center;border-radius:15px;border:1px solid #333}
                
                input,select,button{width:100%;padding:15px;margin:8px 0;border-radius:12px;border:1px solid #333;background:#111;color:#fff;box-sizing:border-box;font-size:15px}
                input:focus, select:focus{border-color:#ffd600;outline:none;background:#1a1a1a}
                
                button.add-btn{background:#ffd600;color:#000;font-weight:900;border:none;margin-top:15px;cursor:pointer;text-transform:uppercase}
                button.add-btn:active{transform:scale(0.98)}
                
                .del{width:40px;height:40px;background:rgba(255,71,87,0.1);color:#ff4757;border:1px solid rgba(255,71,87,0.2);padding:0;border-radius:10px;cursor:pointer;margin:0}
                .del:hover{background:rgba(255,71,87,0.2)}
                
                .footer{text-align:center;margin-top:40px;color:#444;font-size:11px}
            </style>
            <script>
                function toggleFields() {
                    var type = document.getElementById('type-select').value;
                    var isLocal = type === 'm3u_local';
                    var isXtream = type === 'xtream';

                    document.getElementById('xtream-fields').style.display = isXtream ? 'block' : 'none';
                    document.getElementById('url-field').style.display = isLocal ? 'none' : 'block';
                    document.getElementById('local-file-field').style.display = isLocal ? 'block' : 'none';

                    document.getElementById('playlist-file').required = isLocal;
                    document.getElementById('playlist-url').required = !isLocal;
                    
                    document.getElementById('xtream-user').required = isXtream;
                    document.getElementById('xtream-pass').required = isXtream;
                    
                    if(isXtream) {
                        document.getElementById('playlist-url').placeholder = "Server URL (e.g. http://host:8080)";
                    } else {
                        document.getElementById('playlist-url').placeholder = "Playlist URL (.m3u / .m3u8)";
                    }
                }

                function handleAddPlaylist(event, form) {
                    if (document.getElementById('type-select').value !== 'm3u_local') {
                        return true;
                    }

                    event.preventDefault();
                    fetch('/add-local-m3u', {
                        method: 'POST',
                        body: new FormData(form)
                    })
                    .then(response => response.text())
                    .then(message => {
                        alert(message);
                        if (message.startsWith('Success!')) {
                            window.location.href = '/';
                        }
                    })
                    .catch(() => alert('Upload failed. Check the connection.'));

                    return false;
                }
                
                window.onload = toggleFields;
            </script>
            </head><body>
            <div class="container">
                <div class="header">
                    <img src="/logo.png" class="logo" alt="Logo">
                    <h2>Remote Control</h2>
                </div>

                <div class="section-title">Add New Playlist</div>
                <div class="box">
                    <form action="/add-server" method="post" onsubmit="return handleAddPlaylist(event, this)">
                        <input name="name" placeholder="Playlist Name" required>
                        <select name="type" id="type-select" onchange="toggleFields()">
                            <option value="xtream">User API (Xtream)</option>
                            <option value="m3u">Playlist URL</option>
                            <option value="m3u_direct">Direct URL</option>
                            <option value="m3u_local">Local File</option>
                        </select>

                        <div id="url-field">
                            <input id="playlist-url" name="url" placeholder="Server URL" required>
                        </div>

                        <div id="local-file-field" style="display:none">
                            <input id="playlist-file" type="file" name="playlistFile" accept=".m3u,.m3u8" style="background:#1a1a1a">
                        </div>

                        <div id="xtream-fields" style="display:none">
                            <input id="xtream-user" name="username" placeholder="Username">
                            <input id="xtream-pass" name="password" type="password" placeholder="Password">
                        </div>
                        <button type="submit" class="add-btn">Send to TV</button>
                    </form>
                </div>

                <div class="section-title">Active Playlists (${all.size}/10)</div>
                <div class="list-container">
                    $playlistCards
                </div>

                <div class="footer">
                    AltaRo &copy; 2027 • Connected Device
                </div>
            </div>
            </body></html>
        """.trimIndent()
        // trimIndent removes the template's common leading indent before the page is sent as
        // text/html.
        routingContext.call.respondText(html, ContentType.Text.Html)
    }

    /**
     * Replaces the five characters special in HTML text and quoted attributes. For example, Tom's
     * "A&B" becomes Tom&#39;s &quot;A&amp;B&quot;. A null value becomes the text "null" through
     * toString.
     */
    private fun escapeHtml(value: Any?): String = buildString {
        for (c in value.toString()) {
            // Each character is mapped on its own, so the & inside an entity already written, such
            // as &lt;, is never escaped a second time.
            when (c) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&#39;")
                else -> append(c)
            }
        }
    }
}
