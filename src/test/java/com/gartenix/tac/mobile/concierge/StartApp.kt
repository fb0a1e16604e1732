package com.gartenix.tac.mobile.concierge

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Start runner (not a test): `mvn -B test -Dtest=StartApp`. Starts the stand-in hotel server, launches the
 * manifest's launcher activity with TacApplication, follows the screens the app opens (ticking the terms and
 * pressing Next on the terms screen, signing the seed hotel's guest in on the sign-in screen), prints the
 * visible texts of the screen reached and saves its
 * screenshot to target/start-app.png (another path with -Dstartapp.png=...).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        /** The server's address must be set before Robolectric creates TacApplication. */
        @BeforeClass
        @JvmStatic
        fun server() {
            println("stand-in hotel server: " + StandIn.server.url())
        }
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<TacApplication>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var screen: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        while (true) {
            println("screen: " + screen.javaClass.simpleName)
            if (screen is TermsAndConditionsAcceptanceActivity) {
                screen.findViewById<CheckBox>(R.id.checkbox_terms_acceptance).isChecked = true
                screen.findViewById<android.view.View>(R.id.next_button).performClick()
            }
            if (screen is LoginActivity) {
                println("signing in Anna Horvat, reservation 1001")
                screen = StandIn.signIn()
                // The dashboard has its tiles and the loader is gone.
                StandIn.waitUntil { "Services" in StandIn.texts(screen.window.decorView) && (screen.findViewById<android.view.ViewGroup>(R.id.recycler_view_dashboard)?.childCount ?: 0) > 0 &&
                    screen.findViewById<android.view.View>(R.id.loader_container)?.isShown != true }
                println("screen: " + screen.javaClass.simpleName)
                break
            }
            screen = try {
                StandIn.next(10)
            } catch (e: IllegalStateException) {
                break
            }
        }
        val window = (StandIn.dialog()?.window ?: screen.window).decorView
        println("visible texts:")
        StandIn.texts(window).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File(System.getProperty("startapp.png", "target/start-app.png"))
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + png.absolutePath)
    }
}
