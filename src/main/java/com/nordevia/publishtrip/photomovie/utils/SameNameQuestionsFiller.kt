package com.nordevia.publishtrip.photomovie.utils

import kotlinx.coroutines.CoroutineScope

internal class SameNameQuestionsFiller(
    private val utils: PhotoMovieTemplateUtils,
    private val name: String?,
    private val value: String?
) : suspend (CoroutineScope) -> Unit {
    // Fills every still empty question with the same name across all frames of the current template
    override suspend fun invoke(scope: CoroutineScope) {
        // The non-null assertion throws a NullPointerException when no template is loaded or the
        // template has no frames.
        for ((_, modelFrame) in utils.getCurrentTemplate()?.frames?.withIndex()!!) {
            modelFrame.questionType?.let {
                it.forEach { item ->
                    if (item.name == name) {
                        // Only empty or null answers are filled, so a value the user already typed
                        // in any frame is kept.
                        if (item.value.isNullOrEmpty()) item.value = value
                    }
                }
            }
        }
    }
}
