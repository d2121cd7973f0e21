package com.comm.library.weight.aitedit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that holds @users and #topics as whole chips. The text shows their names; the
 * upload format writes each chip as the "{[...]}" token that AitpeopleUtil reads back.
 */
class AitEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private class Chip(var start: Int, val shown: String, val token: String)

    private val chips = ArrayList<Chip>()

    fun insertText(bean: AitUserBean) = insert("@${bean.nickname} ", "{[${bean.id},@${bean.nickname},${bean.userId}]} ")

    fun insertText(bean: TopicBean) = insert("#${bean.topic} ", "{[${bean.type},#${bean.topic}]} ")

    private fun insert(shown: String, token: String) {
        val at = selectionStart.coerceAtLeast(0)
        whenDelText(at, at, shown.length)
        chips.add(Chip(at, shown, token))
        text?.insert(at, shown)
    }

    /** A text in the upload format (a reopened draft's) shows its chips' names and keeps them as chips. */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // The TextView constructor calls setText before the chips list exists.
        @Suppress("SENSELESS_COMPARISON") if (chips != null) chips.clear()
        val tokens = text?.let { TOKEN.findAll(it).filter { t -> "," in t.groupValues[1] }.toList() }.orEmpty()
        if (tokens.isEmpty()) return super.setText(text, type)
        val shown = StringBuilder()
        var last = 0
        val found = tokens.map {
            shown.append(text, last, it.range.first)
            last = it.range.last + 1
            Chip(shown.length, it.groupValues[1].split(",")[1] + it.groupValues[2], it.value).also { chip -> shown.append(chip.shown) }
        }
        super.setText(shown.append(text, last, text!!.length), type)
        chips.addAll(found)
    }

    /**
     * Called before text changes: a change that touches a chip makes it plain text, and the chips
     * after it move by delta.
     */
    fun whenDelText(start: Int, end: Int, delta: Int) {
        val iterator = chips.iterator()
        while (iterator.hasNext()) {
            val chip = iterator.next()
            val chipEnd = chip.start + chip.shown.length
            if (start < chipEnd && end > chip.start) {
                iterator.remove()
            } else if (chip.start >= end) {
                chip.start += delta
            }
        }
    }

    val uploadFormatText: String
        @JvmName("uploadFormatText") get() = getUploadFormatText()

    fun getUploadFormatText(): String {
        val out = StringBuilder(text?.toString() ?: "")
        chips.sortedByDescending { it.start }.forEach {
            if (out.startsWith(it.shown, it.start)) out.replace(it.start, it.start + it.shown.length, it.token)
        }
        return out.toString()
    }

    private companion object {
        /** A chip's upload token: "{[id,name(,more)]}" and the space after it. */
        val TOKEN = Regex("""\{\[(.+?)]}( ?)""")
    }
}
