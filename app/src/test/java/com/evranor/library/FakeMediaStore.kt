package com.evranor.library

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * The device's media store for the tests (Robolectric has none): the rows added with [add], each
 * a real file, answered in the columns the picker asks for.
 */
class FakeMediaStore : ContentProvider() {
    companion object {
        val rows = ArrayList<Map<String, Any?>>()

        fun add(file: File, mimeType: String, width: Int = 640, height: Int = 480) {
            val id = rows.size + 1L
            rows.add(
                mapOf(
                    "_id" to id, "_data" to file.absolutePath, "mime_type" to mimeType, "width" to width, "height" to height,
                    "duration" to if (mimeType.startsWith("video")) 5000L else 0L, "_size" to file.length(),
                    "_display_name" to file.name, "bucket_id" to 1L, "bucket_display_name" to "Camera",
                    "date_added" to id, "date_modified" to id, "orientation" to 0,
                    "media_type" to if (mimeType.startsWith("video")) 3 else 1
                )
            )
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf("_id")
        val cursor = MatrixCursor(columns)
        rows.reversed().forEach { row -> cursor.addRow(columns.map { row[it] ?: if (it == "count") 1 else null }) }
        return cursor
    }

    /** A page after the first one is empty: every row fits on the first page. */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor =
        if (queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT).orEmpty().substringAfter("offset", "0").trim() != "0") MatrixCursor(projection ?: arrayOf("_id"))
        else super.query(uri, projection, queryArgs, cancel)!!

    /** A row's file, as the store opens it for a reader of its content Uri. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(rows[uri.lastPathSegment!!.toInt() - 1]["_data"] as String), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
