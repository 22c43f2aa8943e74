package font

import androidx.annotation.FontRes

/**
 * A font of the app's resources, by its id.
 */
class FontResource(@FontRes val resId: Int)
