/*
 * A Throwable that carries a code, message and details, which exceptionToList returns unchanged as
 * its triple.
 */
package com.library.flutter

class FlutterError(
        val code: String,
        override val message: String? = null,
        val details: Any? = null) : Throwable()
