/*
 * Generic holder for one page of loaded items plus its paging fields, all nullable.
 */
package com.norvitec.smartlife.ui.common.model

data class BaseLoadMoreData<T>(
    var next_page: Int?,
    var start: String?,
    var data: MutableList<T>?
)
