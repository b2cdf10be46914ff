package app.live

import kotlinx.coroutines.delay

class PlayerRetryDelay(private val player: f2.B_2) {
    suspend fun retry() {
        // Retries are spaced 2 s apart before the player is prepared again.
        delay(2000L)
        player.l1()
        player.D0()
    }
}
