/*
 * Copies a local file into the shared Movies collection through MediaStore as an mp4 video entry.
 * copyFileToPublicDir inserts a pending row with the file name, relative path, MIME type and time
 * taken, then passes the returned Uri to writeFile. writeFile streams the bytes on a background
 * coroutine and clears the pending flag once the copy is done. The same ContentValues object is
 * shared between the two steps: writeFile empties it and reuses it for the update.
 */
package com.comm.library.utlis

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FileUtile {

    /**
     * Returns Unit and reports nothing, so a caller cannot tell whether the copy was started,
     * finished or failed.
     */
    private fun copyFileToPublicDir(sourceFile: File, contentResolver: ContentResolver) {
        val contentValues = ContentValues()

        //文件名称
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.name)

        //使用相对路径，不支持设置DATA
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_MOVIES
        )

        //标记这时候文件处在pending状态，这时候只有当前app还有权限，完成写入前后面还会修改
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, true)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        // 当前视频的添加时间
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())

        //插入数据库
        val contentUri: Uri? =
            contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)

        // A null Uri means the provider created no row, so there is nothing to write into and the
        // method stops here.
        if (contentUri == null) {
            return
        }
        writeFile(contentValues, contentUri, sourceFile, contentResolver)
    }

    private fun writeFile(
        contentValues: ContentValues,
        contentUri: Uri,
        sourceFile: File,
        contentResolver: ContentResolver
    ) {
        // The copy runs on the IO dispatcher, so this method returns before any bytes are written.
        // Failures are logged and the partial entry is removed.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val fileInputStream = FileInputStream(sourceFile)
                // If this returns null, the ?.use block is skipped and no bytes are copied.
                val outputStream = contentResolver.openOutputStream(contentUri)
                // Bytes move in 1024-byte chunks. A 3000-byte file takes reads of 1024, 1024 and
                // 952 bytes, and then read returns -1.
                val buffer = ByteArray(1024)
                fileInputStream.use { inputStream ->
                    outputStream?.use { output ->
                        // Read data from the input stream and write it to the output stream
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                    }
                }
                // Update the file's pending status to false
                contentValues.clear()
                // Clearing the values first means the update changes only IS_PENDING and leaves
                // the name and path as they were inserted.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                contentResolver.update(contentUri, contentValues, null, null)
            } catch (e: Exception) {
                Log.e("error!!!", e.message ?: "copyFileToPublicDir error")
                // Removes the pending row left by the failed copy; runCatching keeps a failure of
                // the delete itself from escaping the coroutine.
                runCatching { contentResolver.delete(contentUri, null, null) }
            }
        }
    }
}
