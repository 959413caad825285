/*
 * Stand-in for skin-support's SkinCompatResources (skin.support), which no registry here serves:
 * resolves resources for the default skin, that is from the app's own resources.
 */
package skin.support.content.res

import android.content.Context

object SkinCompatResources {

    fun getColor(context: Context, resId: Int): Int = context.getColor(resId)
}
