/*
 * Starts the Python stub server once per JVM on a free loopback port and publishes its base URL in
 * app.http.host; later calls just return that property.
 */
package com.pelnotra.faxingf

import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** Starts stubs/server/stub_server.py on a free loopback port and points the app at it (system property app.http.host). */
object StubServer {
    private var process: Process? = null

    @JvmStatic
    fun start(): String {
        process?.let { return System.getProperty("app.http.host") }
        // Binding port 0 lets the OS pick a free port, which is released before the server takes
        // it.
        val port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder("python3", File("stubs/server/stub_server.py").path, port.toString())
            .redirectErrorStream(true).redirectOutput(File("target/stub-server.log")).start()
        // Polls up to 100 times, 100 ms apart (about ten seconds), until a TCP connect succeeds; a
        // refused connect throws and is retried.
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) {
                val host = "http://127.0.0.1:$port/"
                System.setProperty("app.http.host", host)
                // The server process is destroyed when the JVM exits.
                Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
                return host
            }
            Thread.sleep(100)
        }
        error("stub server did not start on port $port")
    }
}
