/*
 * Activity that sets a single composable lambda as its content when created.
 */
package club.dalvevan.avocado

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import club.dalvevan.avocado.ui.screens.general.*

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate runs first, so the activity is initialised before content is attached.
        setContent(content = `ComposableSingletons$QrScannerOpenScreenKt`.`lambda-1`)
    }
}
