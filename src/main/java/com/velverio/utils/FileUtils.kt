/*
 * Groups file helpers for deleting paths, copying Uri content into app storage, clearing
 * directories and creating folders under the app's private files directory. deletePath sends
 * directories to deleteRecursively. resolveFileInfo queries a display name and, for content Uris,
 * creates a temp file in cacheDir and fills it through copyUriToFile. Failures come back as false
 * results or, when copying, as IOException. resolveFileInfo turns that exception into a null path.
 */
package com.velverio.utils

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    private val lineSep: String = System.lineSeparator()

    /**
     * 删除指定路径的文件或文件夹
     * @param path 要删除的文件或文件夹路径
     * @return 是否删除成功
     */
    fun deletePath(path: String?): Boolean {
        // A null path, or one that is empty or only whitespace, builds no File, so the method
        // returns false.
        val file = if (path == null || path.all { Character.isWhitespace(it) }) null else File(path)
        return if (file != null) {
            // For a non-directory, a path that does not exist counts as deleted (true). An
            // existing entry that is not a regular file returns false without any delete attempt.
            if (file.isDirectory) {
                // 如果是目录，递归删除所有内容
                deleteRecursively(file)
            } else {
                // 如果是文件，直接删除
                !file.exists() || (file.isFile && file.delete())
            }
        } else {
            false
        }
    }

    /**
     * 删除目录及其所有内容
     */
    fun deleteRecursively(directory: File): Boolean {
        // A missing directory counts as already deleted. An existing path that is not a directory
        // is refused with false.
        if (!directory.exists()) {
            return true
        }
        if (!directory.isDirectory) {
            return false
        }

        // If listFiles returns null, no children are visited and the final delete of the directory
        // decides the result. The loop stops at the first child that cannot be deleted, leaving
        // the remaining entries in place.
        val files = directory.listFiles()
        files?.also {
            for (file in it) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
        }

        // 删除空目录
        return directory.delete()
    }

    /**
     * 工具：从 Uri 解析文件路径和文件名
     */
    fun Uri.resolveFileInfo(app: Application): Pair<String?, String?> {
        val contentResolver = app.contentResolver
        // 获取文件名（多数来源可通过 DISPLAY_NAME 查询）
        var fileName: String? = null
        // Only the first row's DISPLAY_NAME is read. If the query returns null, has no rows or
        // lacks that column, fileName stays null.
        contentResolver.query(this, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (idx != -1) {
                    fileName = cursor.getString(idx)
                }
            }
        }

        return when {
            this.scheme == "file" -> {
                // file:// 直接取 path
                val filePath = this.path
                Pair(filePath, fileName)
            }

            // Each call creates a new uniquely named "temp_" file in cacheDir and returns its
            // path. Nothing here removes that file.
            this.scheme == "content" -> {
                // content:// 需要拷贝到应用私有目录并获取文件路径
                try {
                    // 保存到应用缓存目录（cacheDir）
                    val outFile = File.createTempFile(
                        "temp_",
                        /* suffix = */ null,
                        /* directory = */ app.cacheDir
                    )
                    // 将 Uri 内容写入 outFile
                    copyUriToFile(app, this, outFile)
                    val filePath = outFile.absolutePath
                    // 返回本地路径和文件名
                    Pair(filePath, fileName)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The file name found by the query is still returned even though the copy
                    // produced no path.
                    Pair(null, fileName)
                }
            }

            else -> {
                // 其它 scheme 不解析路径
                Pair(null, fileName)
            }
        }
    }

    /**
     * 把 content:// 的 Uri 内容拷贝到目标文件
     */
    @Throws(IOException::class)
    fun copyUriToFile(app: Application, uri: Uri, outFile: File) {
        val contentResolver: ContentResolver = app.contentResolver
        // If openInputStream returns null, the output file is still opened for writing but nothing
        // is written to it. Both streams are closed by use blocks.
        contentResolver.openInputStream(uri).use { input ->
            FileOutputStream(outFile).use { output ->
                input?.let {
                    val buffer = ByteArray(4 * 1024)
                    var read: Int
                    // Reads in 4 KB chunks and writes exactly the number of bytes read, stopping
                    // when read returns -1 at end of stream.
                    while (it.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }
        }
    }

    /**
     * 清空指定目录下的文件内容（不删除目录本身）。
     *
     * @param targetDir 要清空的目录对象
     * @return 清空成功返回 true，否则 false
     */
    fun clearDirectoryContents(targetDir: File): Boolean {
        // A missing directory, or one whose listing is null or empty, counts as success. Only
        // regular files directly inside are deleted; subdirectories and their contents stay.
        if (!targetDir.exists()) return true
        if (!targetDir.isDirectory) return false

        val contents = targetDir.listFiles()
        if (contents == null || contents.isEmpty()) return true

        for (child in contents) {
            if (child.isFile) {
                // 仅删除文件，不处理子目录
                val deleted = child.delete()
                if (!deleted) {
                    return false
                }
            }
        }
        return true
    }


    // 在应用 filesDir 下获取指定目录，不存在时创建
    fun ensurePrivateDir(destFileName: String): File {
        // Takes the Application from AppContextHolder. If destFileName contains path separators,
        // mkdirs creates each missing level below filesDir.
        val rootDir: File = AppContextHolder.getApp().filesDir
        val dir = File(rootDir, destFileName)
        if (!dir.exists()) {
            Log.d("DEBUG_SLOT","创建私有文件夹 : ${dir.absolutePath}")
            dir.mkdirs()
        }
        return dir
    }
}
