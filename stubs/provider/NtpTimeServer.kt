// Stand-in for an NTP time server: answers NTP client requests on 127.0.0.1 port 123 with this machine's clock.
package provider

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.StandardSocketOptions
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel
import kotlin.concurrent.thread

/** The port is shared (SO_REUSEPORT), so servers started by other processes on this machine answer alike. */
class NtpTimeServer : AutoCloseable {
    private val channel = DatagramChannel.open()
        .setOption(StandardSocketOptions.SO_REUSEPORT, true)
        .bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 123))

    init {
        thread(isDaemon = true, name = "ntp-stand-in") {
            val request = ByteBuffer.allocate(48)
            while (channel.isOpen) {
                val client = try { channel.receive(request.clear()) } catch (e: Exception) { break }
                val now = System.currentTimeMillis()
                val reply = ByteBuffer.allocate(48)
                    .put(0, 0x1c.toByte()) // leap 0, version 3, mode 4 (server)
                    .put(1, 1.toByte()) // stratum 1
                // originate = the client's transmit timestamp; receive and transmit = now, seconds since 1900
                reply.putLong(24, request.getLong(40))
                val timestamp = ((now / 1000 + 2208988800L) shl 32) or ((now % 1000) * 4294967296L / 1000)
                reply.putLong(32, timestamp).putLong(40, timestamp)
                channel.send(reply.clear(), client)
            }
        }
    }

    override fun close() = channel.close()
}
