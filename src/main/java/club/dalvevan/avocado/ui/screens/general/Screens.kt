/*
 * Compose views for the general screens: a bordered scan frame with an instruction, a table block,
 * and a recommended block. RecommendedView stacks a horizontal and a vertical card, and both are
 * filled by the same CardContent. Every card adds a favourite button whose state belongs to that
 * button alone, so toggling one card leaves the others unchanged.
 */
package club.dalvevan.avocado.ui.screens.general

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import club.dalvevan.avocado.R

@Composable
fun QrScannerScreen() = Column {
    // The camera's frame; the camera itself is a device.
    Box(Modifier.size(240.dp).border(4.dp, colorResource(R.color.primary)))
    Text("Scan the QR code on the table")
}

@Composable
fun TableBlockScreen(tableNumber: String, placeName: String) = Column(Modifier.background(colorResource(R.color.primary))) {
    Text(tableNumber)
    Text(placeName)
}

@Composable
fun RecommendedView() = Column {
    Text("Recommended")
    HorizontalRecommendedCardView()
    VerticalRecommendedCardView()
}

@Composable
fun HorizontalRecommendedCardView() = Card { Row { CardContent("Avocado toast") } }

@Composable
fun VerticalRecommendedCardView() = Card { Column { CardContent("Guacamole") } }

@Composable
private fun CardContent(name: String) {
    Box(Modifier.size(64.dp).background(colorResource(R.color.accent)))
    Text(name)
    ToFavoriteButtonView()
}

@Composable
fun ToFavoriteButtonView() {
    // The flag starts false and survives recomposition, but it resets if the button leaves the
    // composition.
    var favorite by remember { mutableStateOf(false) }
    // Each click flips the flag, which swaps both the color and the label, e.g. To favourites on
    // primary becomes In favourites on accent.
    Button({ favorite = !favorite }, colors = ButtonDefaults.buttonColors(colorResource(if (favorite) R.color.accent else R.color.primary))) {
        Text(if (favorite) "In favourites" else "To favourites")
    }
}
