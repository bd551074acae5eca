/*
 * Holds five reusable composable lambdas: one draws nothing, and the other four each render a
 * single recommended-content view with its default arguments.
 */
package club.dalvevan.avocado.ui.screens.general

import androidx.compose.runtime.Composable

object `ComposableSingletons$RecommendedKt` {
    /**
     * Its body is empty, so composing it emits no UI.
     */
    internal val `lambda-1`: @Composable () -> Unit = { }

    internal val `lambda-2`: @Composable () -> Unit = { RecommendedView() }

    internal val `lambda-3`: @Composable () -> Unit = {
        HorizontalRecommendedCardView()
    }

    internal val `lambda-4`: @Composable () -> Unit = { VerticalRecommendedCardView() }

    internal val `lambda-5`: @Composable () -> Unit = { ToFavoriteButtonView() }
}
