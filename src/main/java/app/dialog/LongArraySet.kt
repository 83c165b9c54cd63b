/*
 * Holds a size counter and an untyped storage slot whose role depends on the constructor used.
 * With a LongArray it acts as a small ordered set of longs. With a c_2 it builds a configured g_2,
 * using size as the resolved theme. With a MutableIntObjectMap it records h0_2 entries by int key,
 * and with an ArrayList it acts as a cursor.
 */
package app.dialog

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView as RecycleListView
import androidx.collection.MutableIntObjectMap
import i.b_2
import i.c_2
import i.e_2
import i.g_2
import p.j
import s.h0_2
import s.y_2

/**
 * storage holds a different type per use: LongArray for add, contains and removeAt, c_2 for
 * create, MutableIntObjectMap<h0_2> for at, ArrayList for hasNext. Any other mix throws ClassCastException.
 */
class LongArraySet {
    /**
     * Means the number of used LongArray slots, the theme passed to g_2, or the cursor position
     * compared in hasNext, depending on the storage in use.
     */
    var size = 0
    var storage: Any? = null

    constructor(size: Int, storage: Any?) {
        this.size = size
        this.storage = storage
    }

    constructor(storage: Any?, size: Int) {
        this.storage = storage
        this.size = size
    }

    constructor(context: Context) {
        // The theme is resolved once here, and that result is resolved again to build the wrapper
        // context; only the first result is kept in size for create.
        val theme = g_2.i(context, 0)
        storage = c_2(ContextThemeWrapper(context, g_2.i(context, theme)))
        size = theme
    }

    constructor() {
        size = 300
        // static read kept for class initialization
        j.a
        storage = MutableIntObjectMap<h0_2>()
    }

    constructor(unused: Int)

    /**
     * Duplicates are rejected by a linear scan, so each add is O(n); for example, size 4 with
     * capacity 4 grows the array to 8 before writing slot 4.
     */
    fun add(value: Long) {
        if (!contains(value)) {
            val count = size
            val values = storage as LongArray
            if (count >= values.size) {
                // Taking the larger of count + 1 and double the capacity lets an empty array of
                // length 0 grow to length 1.
                storage = values.copyOf(Math.max(count + 1, values.size * 2))
            }
            (storage as LongArray)[count] = value
            if (count >= size) {
                size = count + 1
            }
        }
    }

    /**
     * Any entry already under timeMillis is replaced, and the new entry is returned so the caller
     * can configure it further.
     */
    fun at(value: Float?, timeMillis: Int): h0_2 {
        val entry = h0_2(value, y_2.c)
        (storage as MutableIntObjectMap<h0_2>).set(timeMillis, entry)
        return entry
    }

    fun contains(value: Long): Boolean {
        // Only the first size slots are scanned, so leftover values beyond size after removeAt
        // never count as members.
        val count = size
        for (i in 0 until count) {
            if ((storage as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    fun create(): g_2 {
        val params = storage as c_2
        val dialog = g_2(params.a, size)
        val customTitle = params.e
        val controller = dialog.j
        // A custom title takes precedence; the plain title and icon are applied only when no
        // custom title is given.
        if (customTitle != null) {
            controller.n = customTitle
        } else {
            val title = params.d
            if (title != null) {
                controller.d = title
                val titleView = controller.l
                if (titleView != null) {
                    titleView.setText(title)
                }
            }
            val icon = params.c
            if (icon != null) {
                controller.j = icon
                val iconView = controller.k
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    controller.k.setImageDrawable(icon)
                }
            }
        }
        if (params.g != null) {
            val listView = params.b.inflate(controller.r, null) as RecycleListView
            // Flag i chooses between the two list layouts, and the same flag also turns on
            // single-choice mode below.
            val layout = if (params.i) controller.s else controller.t
            val adapter = params.g
            controller.o = if (adapter == null) e_2(params.a, layout, android.R.id.text1, null) else adapter as ListAdapter
            controller.p = params.j
            if (params.h != null) {
                listView.setOnItemClickListener(b_2(params, controller))
            }
            if (params.i) {
                // single choice
                listView.choiceMode = 1
            }
            controller.e = listView
        }
        // Every dialog built here is cancelable, also by touching outside, and has no cancel or
        // dismiss listener; a key listener is set only when one was supplied.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val keyListener = params.f
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener)
        }
        return dialog
    }

    fun hasNext(): Boolean {
        // For example, cursor 2 over a three-element list gives true, while cursor 3 gives false.
        return size < (storage as ArrayList<*>).size
    }

    fun removeAt(index: Int) {
        // Later elements shift left by one; for example, [5,7,9] with removeAt(0) becomes [7,9,9]
        // with size 2, and an index at or past size is ignored.
        var i = index
        val count = size
        if (i < count) {
            val last = count - 1
            while (i < last) {
                val values = storage as LongArray
                values[i] = values[i + 1]
                i++
            }
            size--
        }
    }
}
