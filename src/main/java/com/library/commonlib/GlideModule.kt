/*
 * Registers the app's Glide module and turns off manifest module parsing.
 */
package com.library.commonlib

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled() = false
}
