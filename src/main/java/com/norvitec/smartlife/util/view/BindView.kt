/*
 * Provides property delegates that find a view by id on first read and keep it, for activities and
 * for view holders.
 */
package com.norvitec.smartlife.util.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 按 id 延迟查找视图的委托：首次读取时 findViewById，之后复用。
 */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = Lazy { a, _ -> a.findViewById<V>(id)!! }

/**
 * Searches the holder's itemView, so the id must belong to the item layout.
 */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        Lazy { holder, _ -> holder.itemView.findViewById<V>(id)!! }

private class Lazy<T, V>(private val finder: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private var value: V? = null

    /**
     * The !! throws if the view isn't found, for example when the property is read before the
     * layout is set; a found view is cached for that property.
     */
    override fun getValue(thisRef: T, property: KProperty<*>): V =
            value ?: finder(thisRef, property).also { value = it }
}
