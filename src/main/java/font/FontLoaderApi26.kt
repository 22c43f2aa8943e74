package font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.RequiresApi

/**
 * Loads a font resource through the framework, which reads variable fonts since API 26.
 */
@RequiresApi(26)
internal object FontLoaderApi26 {
    /**
     * Resources.getFont exists only from API 26, hence the RequiresApi guard on this object.
     */
    fun createVariableFont(context: Context, resource: FontResource): Typeface =
        context.resources.getFont(resource.resId)
}
