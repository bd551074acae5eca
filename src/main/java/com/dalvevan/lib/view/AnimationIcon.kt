/*
 * Recolors a Lottie animation view by attaching color-filter value callbacks to its layers. On
 * construction it applies the app's default color map. In that map, each name selects the layers
 * called color_<name> and their children, and the paired resource gives their color.
 * changeFullLayersColor instead tints every element with a single color.
 */
package com.dalvevan.lib.view

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import club.dalvevan.avocado.App
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

class AnimationIcon(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    init {
        changeColors(App.defaultColorsMap)
    }

    /**
     * Меняет цвета элементов в анимации
     *
     * @param colorsMap - ключ: имя цвета в имени слоя (color_<имя>), значение: цвет из R.color
     */
    fun changeColors(colorsMap: HashMap<String, Int>) {
        for (entry in colorsMap) {
            changeLayersColor(entry.key, entry.value)
        }
    }

    private fun changeLayersColor(name: String, colorResourceId: Int) {
        val color = ContextCompat.getColor(context, colorResourceId)
        val filter = SimpleColorFilter(color)
        // The leading ** finds a color_<name> layer at any depth, while the next key path matches
        // it only at the top level; both reuse one callback.
        val keyPathBorder = KeyPath("**", "color_$name", "**")
        val keyPathFill = KeyPath("color_$name", "**")
        val colorFilter = LottieValueCallback<ColorFilter>(filter)
        addValueCallback(keyPathBorder, LottieProperty.COLOR_FILTER, colorFilter)
        addValueCallback(keyPathFill, LottieProperty.COLOR_FILTER, colorFilter)
    }

    fun changeFullLayersColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        val filter = SimpleColorFilter(color)
        // A lone ** matches every key path, so this filter reaches every element of the animation.
        val keyPath = KeyPath("**")
        val colorFilter = LottieValueCallback<ColorFilter>(filter)
        addValueCallback(keyPath, LottieProperty.COLOR_FILTER, colorFilter)
    }
}
