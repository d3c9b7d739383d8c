package com.library.flutter

import android.util.Log

// Turns an exception into the [code, message, details] triple used for error replies.
fun exceptionToList(exception: Throwable): List<Any?> {
    // A FlutterError keeps its own code and details; any other throwable is reported by class
    // name, with cause and stack trace in details.
    return when (exception) {
        is FlutterError -> listOf(exception.code, exception.message, exception.details)
        else -> listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}",
        )
    }
}
