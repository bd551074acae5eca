/*
 * Keeps one reusable composable lambda that renders TableBlockScreen with a hardcoded table number
 * and place name, so the text shown never changes.
 */
package club.dalvevan.avocado.ui.screens.general

import androidx.compose.runtime.Composable

object `ComposableSingletons$TableBlockScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        TableBlockScreen(
            tableNumber = "007",
            placeName = "Waiter: Taras Bondar"
        )
    }
}
