/*
 * Application subclass holding a default map from color keys to color resource IDs.
 */
package club.dalvevan.avocado

import android.app.Application

class App : Application() {
    companion object {
        val defaultColorsMap = hashMapOf("primary" to R.color.primary, "accent" to R.color.accent)
    }
}
