/*
 * Robolectric tests cover the app class and launch screen, the text the blocks show, the favourite
 * toggle, the factory the bottom-dialog producer returns, and how AnimationIcon tints Lottie
 * layers. Composable tests set content on a plain FragmentActivity, and the Compose rule queries
 * whatever is showing. Icon tests draw onto a stub Canvas that records the color filter of each
 * path.
 */
package club.dalvevan.avocado

import android.graphics.*
import androidx.activity.compose.setContent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.v2.*
import androidx.fragment.app.*
import androidx.lifecycle.*
import androidx.test.core.app.ActivityScenario
import club.dalvevan.avocado.ui.screens.general.*
import club.dalvevan.avocado.view.delivery.card.*
import com.airbnb.lottie.*
import com.dalvevan.lib.view.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    // An empty rule hosts no activity; it finds nodes in content each test sets.
    @get:Rule val rule = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    // JUnit builds a new instance per test, so every test gets a fresh activity and icon.
    private val activity = Robolectric.setupActivity(FragmentActivity::class.java)

    private fun shows(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }

    @Test fun launcherActivityShowsQrScanner() {
        assertTrue(app is App)
        // Relies on the package's launch intent resolving to MainActivity.
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName))
        shows("Scan the QR code on the table")
    }

    @Test fun tableBlockKeepsNumberAsGiven() {
        activity.setContent(content = `ComposableSingletons$TableBlockScreenKt`.`lambda-1`)
        shows("007", "Waiter: Taras Bondar")
    }

    @Test fun recommendedBlock() {
        activity.setContent(content = `ComposableSingletons$RecommendedKt`.`lambda-2`)
        shows("Recommended", "Avocado toast", "Guacamole")
        // Only the first card is clicked, so the second still reads To favourites.
        rule.onAllNodesWithText("To favourites")[0].performClick()
        rule.onNodeWithText("In favourites").performClick()
        // The second click flips it back, so no In favourites node remains.
        rule.onNodeWithText("In favourites").assertDoesNotExist()
    }

    @Test fun factoryIsOwnersElseFragments() {
        // commitNow attaches the fragment synchronously, before its factory is read.
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        assertSame(activity.defaultViewModelProviderFactory, BaseProductBottomDialogFactoryProducer(fragment, lazy { activity })())
        // The test expects an owner lacking a default factory to fall back to the fragment's.
        assertSame(fragment.defaultViewModelProviderFactory, BaseProductBottomDialogFactoryProducer(fragment, lazy { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } })())
    }

    private val icon = AnimationIcon(app).apply {
        // Two red solid layers that differ only in name.
        val layers = listOf("plain", "color_primary").joinToString { """{"ty":1,"nm":"$it","ks":{},"sc":"#ff0000"}""" }
        // value!! fails setup if the JSON did not parse.
        setComposition(LottieCompositionFactory.fromJsonStringSync("""{"layers":[$layers]}""", null).value!!)
    }
    // One entry per drawn path, in draw order: that paint's filter or null.
    private fun drawnFilters() = mutableListOf<ColorFilter?>().also {
        icon.drawable.draw(object : Canvas() {
            override fun clipRect(rect: RectF) = true
            override fun drawPath(path: Path, paint: Paint) { it += paint.colorFilter }
        })
    }
    private val accent = SimpleColorFilter(app.getColor(R.color.accent))

    @Test fun iconTintsNamedLayers() {
        // Initially only color_primary is tinted; plain draws unfiltered.
        assertEquals(listOf(SimpleColorFilter(app.getColor(R.color.primary)), null), drawnFilters())
        icon.changeColors(hashMapOf("primary" to R.color.accent))
        assertEquals(listOf(accent, null), drawnFilters())
        // A resource ID of 0 resolves to no color, so the lookup throws.
        assertThrows(android.content.res.Resources.NotFoundException::class.java) { icon.changeColors(hashMapOf("primary" to 0)) }
    }

    @Test fun iconTintsEveryLayer() {
        // Tints every layer regardless of name, plain included.
        icon.changeFullLayersColor(R.color.accent)
        assertEquals(listOf(accent, accent), drawnFilters())
    }
}
