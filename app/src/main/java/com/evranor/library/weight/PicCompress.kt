/*
 * Lets the picture selector compress images with Luban. Each selected URI goes to Luban, which
 * renames each output to a timestamped name that keeps the source's extension. Luban's filter
 * decides which files take part. Every outcome is reported back through the selector's key-value
 * callback: the source maps to the compressed file's absolute path on success, or to null on
 * error.
 */
package com.evranor.library.weight

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class PicCompress : CompressFileEngine {
    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        // ignoreBy(100) is Luban's size threshold in kilobytes: files below it are left as they
        // are, not recompressed.
        Luban.with(context).load(source).ignoreBy(100)
            .setRenameListener { filePath ->
                val dotIndex = filePath.lastIndexOf(".")
                // The extension is taken from the last dot in the path, so "/x/photo.png" keeps
                // ".png", while a path with no dot at all falls back to ".jpg".
                val postfix = if (dotIndex != -1) filePath.substring(dotIndex) else ".jpg"
                // The new name is the selector's timestamp-based file name with the "Meet_" prefix
                // plus the extension found above.
                DateUtils.getCreateFileName("Meet_") + postfix
            }
            // 返回 true 的文件参与压缩
            .filter { path ->
                (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isUrlHasGif(path)
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                // Reports the absolute path so the selector can swap the original for the
                // compressed file under the same source key.
                override fun onSuccess(source: String?, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }

                // Passing null for the path tells the selector that this source has no compressed
                // result.
                override fun onError(source: String, e: Throwable) {
                    call?.onCallback(source, null)
                }
            }).launch()
    }

}
