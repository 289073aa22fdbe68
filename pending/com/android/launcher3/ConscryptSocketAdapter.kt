/*
 * Configures TLS on Conscrypt sockets on Android: it turns on session tickets, offers the ALPN
 * protocols and reads back the negotiated one. Each socket operation first checks the socket with
 * Conscrypt, and does nothing or returns null for any other socket.
 */
package com.android.launcher3

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean {
        return PlatformInfo.isAndroid
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // A socket from another provider is left unchanged, so calling this on it does nothing.
        if (matchesSocket(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // Enable ALPN.
            val protocolNames = ProtocolNames.toNames(protocols)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                protocolNames.toTypedArray()
            )
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (!matchesSocket(sslSocket)) {
            return null
        }

        return Conscrypt.getApplicationProtocol(sslSocket)
    }

    companion object {
        val Factory: SocketAdapterSource.Factory = object : SocketAdapterSource.Factory {
            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }

            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Matches only when both the Android platform check from isSupported and the
                // Conscrypt socket check pass.
                return PlatformInfo.isAndroid && Conscrypt.isConscrypt(sslSocket)
            }
        }
    }
}
