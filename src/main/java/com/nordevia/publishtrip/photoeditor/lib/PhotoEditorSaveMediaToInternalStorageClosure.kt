/*
 * Runs as a suspending block that copies the editor's remote files to local ones and then starts
 * the save task. On the IO dispatcher it replaces each gif entry's second value with its cached
 * path. It stores the cached audio path in the shared AtomicReference. After that it updates the
 * view bounds, hides the gif views and runs the save task.
 */
package com.nordevia.publishtrip.photoeditor.lib

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

internal class PhotoEditorSaveMediaToInternalStorageClosure(
    private val editor: PhotoEditor,
    private val audioPath: String,
    private val localAudioPath: AtomicReference<String?>,
    private val processedMediaPosition: Int,
    private val parentImagePath: String,
    private val onSaveListener: PhotoEditor.OnSaveListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Copies the media and audio files on the IO dispatcher before the save task starts
        val isFileSaved = withContext(Dispatchers.IO) {
            if (editor.gifImageList.size > 0) {
                for (i in editor.gifImageList.indices) {
                    // The copy is written back at the same index, so the editor's list keeps the
                    // cached path in place of the remote one.
                    editor.gifImageList[i] = editor.gifImageList[i].copy(
                        second = editor.cacheRemoteFile(editor.gifImageList[i].second.toString())
                    )
                }
            }

            if (audioPath.isNotEmpty()) {
                localAudioPath.set(editor.cacheRemoteFile(audioPath))
            }
            true
        }

        if (isFileSaved) {
            editor.updateViewBounds()
            editor.manageGifViewVisibilityFromParentEditor(View.GONE)
            // When no audio was cached, the reference holds null, and an empty string is passed
            // instead.
            editor.createSaveTask(processedMediaPosition, parentImagePath, localAudioPath.get() ?: "", onSaveListener).execute()
        }
    }
}
