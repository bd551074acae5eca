/*
 * Keeps one reusable composable lambda that simply renders QrScannerScreen.
 */
package club.dalvevan.avocado.ui.screens.general

import androidx.compose.runtime.Composable

object `ComposableSingletons$QrScannerOpenScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = { QrScannerScreen() }
}
