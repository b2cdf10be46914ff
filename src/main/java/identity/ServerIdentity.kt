package identity

/**
 * The key that customizations are stored under: the server URL without trailing slashes and the
 * credentials, so two logins on one server, or one login on two servers, keep their own.
 */
object ServerIdentity {
    fun identityKey(serverUrl: String?, username: String?, password: String?): String =
        "${serverUrl?.trim()?.trimEnd('/').orEmpty()}|${username?.trim().orEmpty()}|${password.orEmpty()}"
}
