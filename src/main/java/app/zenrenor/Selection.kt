package app.zenrenor

/** The add-playlist dialog's step: choose a source, sign in to the cloud servers, or fill in a server form. */
enum class Selection { SELECT, CLOUD, MANUAL }
