package app

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command (README): `mvn -q test-compile exec:java [-Dexec.args="..."]` starts the app
 * under Robolectric, the Android host here, through [AppLauncher].
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // NUL cannot occur inside a command-line argument, so AppLauncher can split on it without
        // ambiguity.
        System.setProperty("app.start.args", args.joinToString("\u0000"))
        val result = JUnitCore().run(AppLauncher::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        // Exits 1 on any failure, after its trace is printed.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
