package com.nordevia.publishtrip.photoeditor.lib

/**
 * Kind of view the editor lays over the photo; PhotoEditor inflates a layout per kind and stores
 * the kind in the view's tag.
 */
enum class ViewType {
    TEXT,
    IMAGE,
    EMOJI
}
