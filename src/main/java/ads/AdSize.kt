package ads

import android.content.Context
import kotlin.math.roundToInt

/**
 * An ad's size in dp.
 */
class AdSize(val width: Int, val height: Int) {

    fun widthInPixels(context: Context): Int = (width * context.resources.displayMetrics.density).roundToInt()

    fun heightInPixels(context: Context): Int = (height * context.resources.displayMetrics.density).roundToInt()

    /**
     * The standard constant of the same width and height, else this size.
     */
    fun toStandardSize(): AdSize {
        return listOf(BANNER, LEADERBOARD, MEDIUM_RECTANGLE).firstOrNull {
            it.width == width && it.height == height
        } ?: this
    }

    companion object {
        val BANNER = AdSize(320, 50)
        val LEADERBOARD = AdSize(728, 90)
        val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}
