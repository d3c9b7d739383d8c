/*
 * Turns on Glide's generated API for the app while turning off the parsing of Glide modules
 * declared in the manifest.
 */
package com.nordevia.appcomponents

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
