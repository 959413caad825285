/*
 * Stand-in for skin-support's SkinCompatView (skin.support), which no registry here serves: a
 * View that a skin change re-styles through applySkin. Only the default skin exists here, so
 * nothing calls applySkin but the subclass itself.
 */
package skin.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class SkinCompatView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    open fun applySkin() {}
}
