package com.norvitec.smartlife.ui.main.family.robot.qualerix

import androidx.fragment.app.Fragment
import com.norvitec.smartlife.ui.base.BaseFragment

/**
 * A step of adding a speaker; the next step takes its place in the same container.
 */
open class BaseQualerixFragment : BaseFragment() {

    fun replaceFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction().replace(id, fragment).commit()
    }
}
