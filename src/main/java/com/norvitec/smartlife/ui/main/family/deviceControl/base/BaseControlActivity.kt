/*
 * Hosts one BaseControlFragment for a device passed through the intent. In config mode it also
 * shows a completion menu item that saves and closes. The companion launchers refuse any device
 * whose type has no ControlRegistry entry, so the fragment can always find a layout for the
 * device. onScrolled fades the toolbar from transparent with white controls to solid white with
 * black controls.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.base

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

class BaseControlActivity : BaseActivity() {

    private var fragment: BaseControlFragment? = null
    /**
     * Read from the config_mode extra; start never sets it, so only startForResult can turn it on.
     */
    private var configMode = false

    override fun useDefaultToolbarStyle(): Boolean {
        return false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_base_control)

        val data = intent.getSerializableExtra("device_data")
                as? SubareaDeviceAndStateBean<*>

        configMode = intent.getBooleanExtra("config_mode", false)

        // The title is cleared only when a device arrived, leaving the default otherwise.
        if (data != null) {
            title = ""
        }

        fragment = BaseControlFragment.newInstance(data, configMode)

        addFragment(R.id.container, fragment!!)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Item 0 is the first entry of menu_base_control; outside config mode it stays hidden.
        if (!configMode) menu.getItem(0).isVisible = false

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_base_control, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Saves through the fragment before closing; true is returned for every item, so none
        // reach the superclass handler.
        if (item.itemId == R.id.complete) {
            fragment?.save()
            finish()
        }

        return true
    }

    /**
     * At scrollY 0 the toolbar takes the transparent style, and from its measured height on it
     * takes the solid style. In between only the background alpha changes, so the icon and title
     * keep their last colors. A measured height of 0 never reaches the division, because scrollY 0
     * is caught first and any larger value takes the second branch.
     */
    fun onScrolled(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when {
            scrollY == 0 -> applyToolbarStyle(true)
            scrollY >= toolbar.measuredHeight -> applyToolbarStyle(false)
            else -> {
                // With a 200 px toolbar and scrollY 50, alpha is 0.25 and the background becomes
                // white at alpha 63.
                val alpha = scrollY.toFloat() / toolbar.measuredHeight.toFloat()
                val c = Color.argb((alpha * 255).toInt(), 255, 255, 255)
                toolbar.setBackgroundColor(c)
            }
        }
    }

    /**
     * Both branches set the same system UI flags; they differ in toolbar background and in the
     * white or black tint given to the back icon and title.
     */
    private fun applyToolbarStyle(isInImage: Boolean) {
        val drawable = DrawableCompat.wrap(backButton.drawable)
        val colorValue: Int
        val colorList: ColorStateList
        when {
            isInImage -> {
                val decor = window.decorView
                decor.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                toolbar.setBackgroundColor(Color.TRANSPARENT)
                colorValue = Color.WHITE
                colorList = resources.getColorStateList(R.color.white)
            }
            else -> {
                val decor = window.decorView
                decor.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                toolbar.setBackgroundColor(Color.WHITE)
                colorValue = Color.BLACK
                colorList = resources.getColorStateList(R.color.black)
            }
        }
        toolbarTitle.setTextColor(colorValue)
        DrawableCompat.setTintList(drawable, colorList)
        backButton.setImageDrawable(drawable)
    }

    companion object Launcher {

        fun start(context: Context, data: SubareaDeviceAndStateBean<*>) {
            // indexOfKey is negative for an unregistered type, in which case nothing is launched.
            if (ControlRegistry.settings().indexOfKey(data.devType) < 0) return
            val intent = Intent(context, BaseControlActivity::class.java)
            intent.putExtra("device_data", data)
            context.startActivity(intent)
        }

        fun startForResult(activity: BaseActivity,
                           data: SubareaDeviceAndStateBean<*>, configMode: Boolean, requestCode: Int) {
            if (ControlRegistry.settings().indexOfKey(data.devType) < 0) return
            val intent = Intent(activity, BaseControlActivity::class.java)
            intent.putExtra("device_data", data)
            intent.putExtra("config_mode", configMode)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
