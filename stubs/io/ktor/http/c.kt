// Stand-in for Ktor's minified cookie-header filter c (parseClientCookiesHeader's lambda), which app/sync/FocusPropertiesAction calls.
package io.ktor.http

/** Keeps a cookie unless escaped names are skipped and its name starts with "$". */
fun c(skipEscaped: Boolean, cookie: Pair<String, String>): Boolean = !skipEscaped || !cookie.first.startsWith("$")
