/*
 * Runs AppLauncher as a nested JUnit run on a generated media folder, then checks its printed view
 * tree for both album titles.
 */
package app

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.JUnitCore

import java.io.ByteArrayOutputStream
import java.io.PrintStream

class StartCommandTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun startCommandShowsTheAlbumsOfTheGivenFolder() {
        // One path with no NUL separator gives AppLauncher a single folder argument and no --open.
        System.setProperty("app.start.args", SampleMedia.generate(folder.newFolder("media")).path)
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // Output is captured here, and stdout and the property are restored even when the run
        // fails.
        System.setOut(PrintStream(out, true))
        try {
            assertTrue(JUnitCore().run(AppLauncher::class.java).wasSuccessful())
        } finally {
            System.setOut(stdout)
            System.clearProperty("app.start.args")
        }
        assertTrue(out.toString().contains("albumTitle \"Camera\""))
        assertTrue(out.toString().contains("albumTitle \"Holidays\""))
    }
}
