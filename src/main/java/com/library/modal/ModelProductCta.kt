package com.library.modal

/**
 * One entry of a quick-navigation row: its title, the feature type it opens, a link and an icon
 * URL.
 */
class ModelProductCta(
    val title: String,
    val clickType: String,
    val link: String,
    val icon: String
)
