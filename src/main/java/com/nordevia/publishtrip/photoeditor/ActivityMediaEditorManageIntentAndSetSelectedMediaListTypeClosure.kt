/*
 * Gson TypeToken that captures ArrayList<ModelSpotDocuments> so a JSON array can be read into that
 * generic list type.
 */
package com.nordevia.publishtrip.photoeditor

import com.google.gson.reflect.TypeToken
import com.library.commonlib.tripsync.modal.ModelSpotDocuments

class ActivityMediaEditorManageIntentAndSetSelectedMediaListTypeClosure internal constructor() :
        TypeToken<ArrayList<ModelSpotDocuments>>()
