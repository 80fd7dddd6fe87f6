package com.norvitec.smartlife.ui.main.family.robot.qualerix

import androidx.annotation.DrawableRes

/**
 *@Description: 若琪技能
 * @param icon: 图标id
 * @param name: 名字
 * @param samples: 示例语句
 */
data class QualerixFunc(
    @DrawableRes val icon: Int,
    val name: String,
    val samples: Array<String>
)
