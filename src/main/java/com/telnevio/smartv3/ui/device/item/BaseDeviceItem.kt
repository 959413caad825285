package com.telnevio.smartv3.ui.device.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * One entry of the device page. The page adds it with addTo, which inflates layoutId() into the
 * page's list and then runs initView().
 */
abstract class BaseDeviceItem {

    private lateinit var mItemView: View

    abstract fun layoutId(): Int

    abstract fun initView()

    fun addTo(list: ViewGroup) {
        mItemView = LayoutInflater.from(list.context).inflate(layoutId(), list, false)
        list.addView(mItemView)
        initView()
    }

    fun setItemHidden(hidden: Boolean) {
        mItemView.visibility = if (hidden) View.GONE else View.VISIBLE
    }
}
