package com.telnevio.smartv3.util

import android.content.Context

import skin.support.content.res.SkinCompatResources

/**
 * The colour of a colour resource in the current skin; an unset reference (0) gives 0.
 */
fun getSkinColorInt(context: Context, resId: Int): Int =
    if (resId == 0) 0 else SkinCompatResources.getColor(context, resId)
