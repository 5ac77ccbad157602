/*
 * Keeps the user's private folder names for four media kinds (pictures, video, audio and
 * documents/text), each in its own name-to-timestamp map held in PrefsUtil, and merges them with
 * the media rows that MediaFileManager returns. The load methods fetch files on an IO coroutine,
 * put folder entries at the front and hand the list to a callback on the main thread. The add,
 * rename, update and sort methods change one map while holding that map's lock and then write the
 * whole map back to prefs. Ordering and buffering are handed to the sorter object.
 */
package com.velverio.utils

import W2.I_2
import W2.V_2
import W2.t0_2
import X2.a_2
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldarex.privatehour.keep.bean.MediaEntity
import com.jaldarex.privatehour.keep.bean.MediaEntityType
import com.zz.velverio.ui.home.MediaSortCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件管理
 */
class FileMoverViewModel : ViewModel() {

    /**
     * Created on first use; it receives the lists passed to loadBuffer and processBuilderSort.
     */
    private val sorter: TimerMatrixException by lazy { TimerMatrixException() }
    /**
     * Each path map is read from prefs on its first access and falls back to an empty map when
     * nothing is stored. Later calls return the same instance, so synchronized(getXxxPaths()) in
     * different methods always locks one shared object.
     */
    private val filmPaths: MutableMap<String, Long> by lazy {
        PrefsUtil.getPathMap("FILE_FILM_PATHS")
                ?: mutableMapOf()
    }
    private val picPaths: MutableMap<String, Long> by lazy {
        PrefsUtil.getPathMap("FILE_PIC_PATHS")
                ?: mutableMapOf()
    }
    private val audioPaths: MutableMap<String, Long> by lazy {
        PrefsUtil.getPathMap("FILE_AUDIO_PATHS")
                ?: mutableMapOf()
    }
    private val docPaths: MutableMap<String, Long> by lazy {
        PrefsUtil.getPathMap("FILE_DOC_PATHS")
                ?: mutableMapOf()
    }

    /**
     * 照片
     */
    fun getPicPaths(): MutableMap<String, Long> {
        // Returns the live map and not a copy, so callers that change it outside its lock bypass
        // the locking used here.
        return picPaths
    }

    /**
     * 文档/文本
     */
    fun getDocPaths(): MutableMap<String, Long> {
        return docPaths
    }

    // 文件夹名 -> 创建时间，以 JSON 形式保存
    fun addPicFolder(folderName: String) = synchronized(getPicPaths()) {
        // An existing name is left alone, so adding the same folder twice keeps its first creation
        // time and writes nothing.
        if (!getPicPaths().containsKey(folderName)) {
            getPicPaths()[folderName] = System.currentTimeMillis()
            // The whole map is serialized and stored under the same key that the lazy loader
            // reads, so the next process starts with this folder.
            PrefsUtil.putString(
                    a_2.d.b(I_2(t0_2.a, V_2.a, 1), getPicPaths()),
                    "FILE_PIC_PATHS"
            )
        }
    }

    /**
     * 音频
     */
    fun getAudioPaths(): MutableMap<String, Long> {
        return audioPaths
    }

    /**
     * 视频
     */
    fun getFilmPaths(): MutableMap<String, Long> {
        return filmPaths
    }

    fun loadAudio(call: (List<MediaEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // These are the live map instances, read on an IO thread, while other methods here may
            // change them on the caller's thread; readers and writers hold the map's lock.
            val audioDirs: MutableMap<String, Long> = getAudioPaths()
            // result must be mutable, because folder entries are inserted into it below.
            val result = MediaFileManager.getMediaByType(MediaEntityType.AUDIO.value)
            // Resets the play and select flags on every loaded entry, so the list opens with
            // nothing selected or playing.
            result.forEach { it.play = false; it.select = false }
            if (audioDirs.isNotEmpty()) synchronized(audioDirs) {
                for ((folderName, date) in audioDirs) {
                    val entity = MediaEntity(
                            type = MediaEntityType.FOLDER.value,
                            source = "audio_privacy",
                            name = folderName,
                            date = date,
                    )
                    // Each folder is inserted at index 0, so all folders come before the files in
                    // reverse iteration order; map order A, B gives [B, A, file1, …].
                    result.add(0, entity)
                }
            }
            // The callback always runs on the main thread, even when there are no files and no
            // folders.
            withContext(Dispatchers.Main) {
                call.invoke(result)
            }
        }
    }

    fun loadDocs(call: (List<MediaEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val docDirs: MutableMap<String, Long> = getDocPaths()
            val result = MediaFileManager.getMediaByType(MediaEntityType.DOC.value)
            // Documents come first and text files are appended after them; folders are then put
            // ahead of both.
            result.addAll(MediaFileManager.getMediaByType(MediaEntityType.TXT.value))
            result.forEach { it.play = false; it.select = false }
            if (docDirs.isNotEmpty()) synchronized(docDirs) {
                for ((folderName, date) in docDirs) {
                    val entity = MediaEntity(
                            type = MediaEntityType.FOLDER.value,
                            source = "doc_and_txt_privacy",
                            name = folderName,
                            date = date,
                    )
                    // Folder rows carry the doc source tag, which updateFolderRecord and
                    // processBuilderSort use to pick the doc map.
                    result.add(0, entity)
                }
            }
            withContext(Dispatchers.Main) {
                call.invoke(result)
            }
        }
    }

    fun loadFilms(call: (List<MediaEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val filmDirs: MutableMap<String, Long> = getFilmPaths()
            val result = MediaFileManager.getMediaByType(MediaEntityType.VIDEO.value)
            result.forEach { it.play = false; it.select = false }
            if (filmDirs.isNotEmpty()) synchronized(filmDirs) {
                for ((folderName, date) in filmDirs) {
                    val entity = MediaEntity(
                            type = MediaEntityType.FOLDER.value,
                            source = "film_privacy",
                            name = folderName,
                            date = date,
                    )
                    result.add(0, entity)
                }
            }
            withContext(Dispatchers.Main) {
                call.invoke(result)
            }
        }
    }

    fun loadPictures(call: (List<MediaEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val picDirs: MutableMap<String, Long> = getPicPaths()
            val result = MediaFileManager.getMediaByType(MediaEntityType.IMAGE.value)
            result.forEach { it.play = false; it.select = false }
            if (picDirs.isNotEmpty()) synchronized(picDirs) {
                for ((folderName, date) in picDirs) {
                    val entity = MediaEntity(
                            type = MediaEntityType.FOLDER.value,
                            source = "gallery_privacy",
                            name = folderName,
                            date = date,
                    )
                    result.add(0, entity)
                }
            }
            withContext(Dispatchers.Main) {
                call.invoke(result)
            }
        }
    }

    fun updateFolderMedia(oldFolderName: String, newFolderName: String, folderMediaType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs without waiting and without a callback, so the caller cannot tell when the
            // media rows have moved to the new folder.
            MediaFileManager.updateFolderMedia(oldFolderName, newFolderName, folderMediaType)
        }
    }

    fun updateFolderRecord(record: MediaEntity, mediaType: String, call: () -> Unit) {
        // Folder records exist only in the prefs maps, while other records are database rows; the
        // two branches differ in threading as well.
        if (record.type == MediaEntityType.FOLDER.value) {
            val date = record.date
            try {
                when (mediaType) {
                    "gallery_privacy" -> synchronized(getPicPaths()) {
                        // The put overwrites any stored time for this name, or adds the name if it
                        // is absent, and the full map is then persisted.
                        getPicPaths()[record.name] = date
                        PrefsUtil.putString(
                                a_2.d.b(I_2(t0_2.a, V_2.a, 1), getPicPaths()),
                                "FILE_PIC_PATHS"
                        )
                    }

                    "film_privacy" -> synchronized(getFilmPaths()) {
                        getFilmPaths()[record.name] = date
                        PrefsUtil.putString(
                                a_2.d.b(I_2(t0_2.a, V_2.a, 1), getFilmPaths()),
                                "FILE_FILM_PATHS"
                        )
                    }

                    "audio_privacy" -> synchronized(getAudioPaths()) {
                        getAudioPaths()[record.name] = date
                        PrefsUtil.putString(
                                a_2.d.b(I_2(t0_2.a, V_2.a, 1), getAudioPaths()),
                                "FILE_AUDIO_PATHS"
                        )
                    }

                    "doc_and_txt_privacy" -> synchronized(getDocPaths()) {
                        getDocPaths()[record.name] = date
                        PrefsUtil.putString(
                                a_2.d.b(I_2(t0_2.a, V_2.a, 1), getDocPaths()),
                                "FILE_DOC_PATHS"
                        )
                    }
                }
            } catch (e: Exception) {
                // A failure in serializing or storing is only logged, and the callback below still
                // runs.
                Log.e("FileMoverViewModel", "updateFolderRecord: ", e)
            }
            // In the folder branch the callback runs at once on the caller's thread, with no
            // coroutine; an unmatched mediaType changes nothing but still calls back.
            call.invoke()
        } else viewModelScope.launch(Dispatchers.IO) {
            Log.d("DEBUG_SLOT", "MediaFileManage updateMediaRecord record:$record")
            // Non-folder records go to the DAO on IO, and the callback is posted to the main
            // thread only after the update returns.
            MediaFileManager.getMediaDao().update(record)
            withContext(Dispatchers.Main) {
                call.invoke()
            }
        }
    }

    fun renamePicFolder(oldFolderName: String, newFolderName: String, call: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // When the old name is not in the map nothing is changed or renamed, yet the callback
            // below still fires.
            val date = getPicPaths()[oldFolderName]
            if (date != null) synchronized(getPicPaths()) {
                // The old key is removed before the new one is put. If newFolderName already
                // exists, its time is replaced by the old folder's time, so the two entries become
                // one.
                getPicPaths().remove(oldFolderName)
                getPicPaths()[newFolderName] = date
                PrefsUtil.putString(
                        a_2.d.b(I_2(t0_2.a, V_2.a, 1), getPicPaths()),
                        "FILE_PIC_PATHS"
                )
                // The media rows are renamed while the map lock is still held, so a load cannot
                // see the new folder name before the rows follow it.
                MediaFileManager.renameFolderMedia(oldFolderName, newFolderName, "gallery_privacy")
            }
            withContext(Dispatchers.Main) {
                call.invoke()
            }
        }
    }

    fun renameFilmFolder(oldFolderName: String, newFolderName: String, call: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val date = getFilmPaths()[oldFolderName]
            if (date != null) synchronized(getFilmPaths()) {
                getFilmPaths().remove(oldFolderName)
                getFilmPaths()[newFolderName] = date
                PrefsUtil.putString(
                        a_2.d.b(I_2(t0_2.a, V_2.a, 1), getFilmPaths()),
                        "FILE_FILM_PATHS"
                )
                // Same as the picture rename, but it works on the film map and the film source
                // tag.
                MediaFileManager.renameFolderMedia(oldFolderName, newFolderName, "film_privacy")
            }
            withContext(Dispatchers.Main) {
                call.invoke()
            }
        }
    }

    fun renameAudioFolder(oldFolderName: String, newFolderName: String, call: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val date = getAudioPaths()[oldFolderName]
            if (date != null) synchronized(getAudioPaths()) {
                getAudioPaths().remove(oldFolderName)
                getAudioPaths()[newFolderName] = date
                PrefsUtil.putString(
                        a_2.d.b(I_2(t0_2.a, V_2.a, 1), getAudioPaths()),
                        "FILE_AUDIO_PATHS"
                )
                // Same as the picture rename, but it works on the audio map and the audio source
                // tag.
                MediaFileManager.renameFolderMedia(oldFolderName, newFolderName, "audio_privacy")
            }
            withContext(Dispatchers.Main) {
                call.invoke()
            }
        }
    }

    fun loadBuffer(list: ArrayList<MediaEntity>, mediaType: String, callback: MediaSortCallback) {
        // Passes the list straight to the sorter; note that the sorter takes the callback before
        // mediaType.
        sorter.loadBuffer(list, callback, mediaType)
    }

    fun processBuilderSort(list: ArrayList<MediaEntity>, mediaType: String, callback: MediaSortCallback) {
        // mediaType is matched against the same source tags that the load methods give folder
        // entries; an unknown tag skips the map changes, but the list is still sorted.
        when (mediaType) {
            "gallery_privacy" -> synchronized(getPicPaths()) {
                val folderList = ArrayList<MediaEntity>()
                // Collects only folder entries from the list; files are not affected by the map
                // cleanup.
                list.forEach { if (it.type == MediaEntityType.FOLDER.value) folderList.add(it) }
                folderList.forEach {
                    // Every folder named in the list is removed from the picture map, so it no
                    // longer appears as a folder on the next loadPictures.
                    if (getPicPaths().containsKey(it.name))
                        getPicPaths().remove(it.name)
                }
                // The map is written back even when no key was removed.
                PrefsUtil.putString(
                        a_2.d.b(I_2(t0_2.a, V_2.a, 1), getPicPaths()),
                        "FILE_PIC_PATHS"
                )
            }

            "film_privacy" -> synchronized(getFilmPaths()) {
                val folderList = ArrayList<MediaEntity>()
                list.forEach { if (it.type == MediaEntityType.FOLDER.value) folderList.add(it) }
                folderList.forEach {
                    if (getFilmPaths().containsKey(it.name))
                        getFilmPaths().remove(it.name)
                }
                PrefsUtil.putString(
                        a_2.d.b(I_2(t0_2.a, V_2.a, 1), getFilmPaths()),
                        "FILE_FILM_PATHS"
                )
            }

            "audio_privacy" -> synchronized(getAudioPaths()) {
                val folderList = ArrayList<MediaEntity>()
                list.forEach { if (it.type == MediaEntityType.FOLDER.value) folderList.add(it) }
                folderList.forEach {
                    if (getAudioPaths().containsKey(it.name))
                        getAudioPaths().remove(it.name)
                }
                PrefsUtil.putString(
                        a_2.d.b(I_2(t0_2.a, V_2.a, 1), getAudioPaths()),
                        "FILE_AUDIO_PATHS"
                )
            }

            "doc_and_txt_privacy" -> synchronized(getDocPaths()) {
                val folderList = ArrayList<MediaEntity>()
                list.forEach { if (it.type == MediaEntityType.FOLDER.value) folderList.add(it) }
                folderList.forEach {
                    if (getDocPaths().containsKey(it.name))
                        getDocPaths().remove(it.name)
                }
                PrefsUtil.putString(
                        a_2.d.b(I_2(t0_2.a, V_2.a, 1), getDocPaths()),
                        "FILE_DOC_PATHS"
                )
            }
        }
        // The sorter gets the full original list, folders included, after the maps have been
        // updated.
        sorter.processBuilderSort(list, callback)
    }

}
