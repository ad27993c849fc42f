package com.pelnotra.faxingf

import org.junit.Before
import org.junit.BeforeClass

/** Base of the tests that run the app: the stub server is up, and ARouter starts screens from this test's Application. */
abstract class AppTestBase {

    @Before
    fun pointARouter() = TestUi.pointARouterAtThisApplication()

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StubServer.start()
        }
    }
}
