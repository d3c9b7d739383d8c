/*
 * Callbacks that report a success by position and status, or an error with its type.
 */
package com.nordevia.forum

interface ForumNavigator {

    fun onSuccess(pos:Int,status:Boolean)
    fun handleError(throwable: Throwable,type:String)

}
