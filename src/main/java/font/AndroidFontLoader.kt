package font

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Crea el Typeface adecuado según la versión de Android.
 *
 * @param resource La fuente a cargar
 * @param context Necesario para acceder a los recursos
 * @return Typeface cargado
 */
fun createTypeface(resource: FontResource, context: Context): Typeface {
    return createTypefaceCompat(resource, context)
}

/**
 * Carga asíncrona de Typeface.
 */
suspend fun loadTypefaceAsync(resource: FontResource, context: Context): Typeface {
    return loadTypefaceAsyncCompat(resource, context)
}

/**
 * Carga el Typeface en Dispatchers.IO.
 */
private suspend fun loadTypefaceAsyncCompat(
    resource: FontResource,
    context: Context
): Typeface = withContext(Dispatchers.IO) {
    // Loading a font resource reads from disk, so it runs on Dispatchers.IO instead of the
    // caller's thread.
    createTypefaceCompat(resource, context)
}

/**
 * - API 26+: usa FontLoaderApi26
 * - API < 26: usa ResourcesCompat.getFont()
 */
private fun createTypefaceCompat(resource: FontResource, context: Context): Typeface {
    // FontLoaderApi26 is only reached on API 26 or newer.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        FontLoaderApi26.createVariableFont(context, resource)
    } else {
        // getFont returns null when the font cannot be loaded, and that throws
        // NullPointerException here.
        ResourcesCompat.getFont(context, resource.resId)!!
    }
}
