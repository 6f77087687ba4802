/*
 * Base for the integration tests. It boots the full context with MockMvc and points
 * grants-gov.base-url at a local Python server, started once per JVM because the property is lazy.
 */
package org.pelvizo.research.grants

import java.net.ServerSocket
import java.net.Socket

import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource

/**
 * The running application, with the Grants.gov stand-in from stubs/ started on a free port.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class GrantsApplicationTest {
    companion object {
        private val standInUrl: String by lazy {
            // Finds a free port by binding port 0, then closes the socket before the script binds
            // that port.
            val port = ServerSocket(0).use { it.localPort }
            val standIn = ProcessBuilder("python3", "stubs/grants_gov_stand_in.py", port.toString()).inheritIO().start()
            Runtime.getRuntime().addShutdownHook(Thread { standIn.destroy() })
            // Polls up to 100 times, 100 ms apart, so the server gets about ten seconds to start
            // before the tests fail.
            repeat(100) {
                if (runCatching { Socket("localhost", port).close() }.isSuccess) return@lazy "http://localhost:$port"
                Thread.sleep(100)
            }
            error("the Grants.gov stand-in did not start")
        }

        @JvmStatic
        @DynamicPropertySource
        fun grantsGov(registry: DynamicPropertyRegistry) = registry.add("grants-gov.base-url") { standInUrl }
    }
}
