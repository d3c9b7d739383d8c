/*
 * Receives enum settings from Flutter over four named message channels and passes each one to an
 * HApi implementation. setUp registers one handler per channel on the given BinaryMessenger. Each
 * handler casts the message to a list, turns its first element from an Int into the enum through
 * ofRaw, and calls the matching interface method. It then replies with a one-element list holding
 * null on success, or with the output of exceptionToList on any Throwable. Passing a null api
 * clears the handler on all four channels instead, and every channel uses the single codec from
 * the companion object.
 */
package com.library.flutter

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Generated interface from Pigeon that represents a handler of messages from Flutter.
 */
interface HApi {
    /**
     * Each setter sends nothing back to Flutter beyond the null success marker; a Throwable thrown
     * here is caught in setUp and returned as the reply instead.
     */
    fun setFlutterEnumEngineConfig(flutterEnumEngineConfig: FlutterEnumEngineConfig)
    fun setFlutterEnumMethodInvokeFlutterToNative(flutterEnumMethodInvokeFlutterToNative: FlutterEnumMethodInvokeFlutterToNative)
    fun setFlutterEnumMethodInvokeNativeToFlutter(flutterEnumMethodInvokeNativeToFlutter: FlutterEnumMethodInvokeNativeToFlutter)
    fun setFlutterEnumMethodChannel(flutterEnumMethodChannel: FlutterEnumMethodChannel)

    companion object {
        /** The codec used by HApi. */
        val codec: MessageCodec<Any?> by lazy {
            // Built once, on first access, and shared by all four channels; the handlers rely on
            // it decoding the argument list and its Int element.
            StandardMessageCodec()
        }
        /** Sets up an instance of `HApi` to handle messages through the `binaryMessenger`. */
        @JvmOverloads
        @Suppress("LocalVariableName", "FunctionName")
        fun setUp(binaryMessenger: BinaryMessenger, api: HApi?) {
            // Each run block gives its channel val its own scope, so the four registrations can
            // reuse the same name.
            run {
                // The string must equal the channel name used on the Flutter side, or that side's
                // messages never reach this handler.
                val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.tripotoflutter.HApi.setFlutterEnumEngineConfig", codec)
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        // This decoding sits outside the try. An empty list, a non-Int element, or
                        // a null from ofRaw (hit by !!) throws before any reply is built, so none
                        // of these becomes an error reply.
                        val flutterEnumEngineConfigArg = FlutterEnumEngineConfig.ofRaw(args[0] as Int)!!
                        var wrapped: List<Any?>
                        try {
                            api.setFlutterEnumEngineConfig(flutterEnumEngineConfigArg)
                            wrapped = listOf<Any?>(null)
                        } catch (exception: Throwable) {
                            // Catching Throwable rather than Exception means errors as well as
                            // exceptions are returned to Flutter as an error reply through
                            // exceptionToList.
                            wrapped = exceptionToList(exception)
                        }
                        // Reached after both the success path and the catch path, so a message
                        // that decodes gets exactly one reply.
                        reply.reply(wrapped)
                    }
                } else {
                    // Removing the handler unregisters this channel, which is how setUp(messenger,
                    // null) tears the API down.
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.tripotoflutter.HApi.setFlutterEnumMethodChannel", codec)
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val flutterEnumMethodChannelArg = FlutterEnumMethodChannel.ofRaw(args[0] as Int)!!
                        var wrapped: List<Any?>
                        try {
                            api.setFlutterEnumMethodChannel(flutterEnumMethodChannelArg)
                            wrapped = listOf<Any?>(null)
                        } catch (exception: Throwable) {
                            wrapped = exceptionToList(exception)
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.tripotoflutter.HApi.setFlutterEnumMethodInvokeFlutterToNative", codec)
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val flutterEnumMethodInvokeFlutterToNativeArg = FlutterEnumMethodInvokeFlutterToNative.ofRaw(args[0] as Int)!!
                        var wrapped: List<Any?>
                        try {
                            api.setFlutterEnumMethodInvokeFlutterToNative(flutterEnumMethodInvokeFlutterToNativeArg)
                            wrapped = listOf<Any?>(null)
                        } catch (exception: Throwable) {
                            wrapped = exceptionToList(exception)
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.tripotoflutter.HApi.setFlutterEnumMethodInvokeNativeToFlutter", codec)
                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        // The last block repeats the same decode, call and reply shape for
                        // FlutterEnumMethodInvokeNativeToFlutter on its own channel name.
                        val flutterEnumMethodInvokeNativeToFlutterArg = FlutterEnumMethodInvokeNativeToFlutter.ofRaw(args[0] as Int)!!
                        var wrapped: List<Any?>
                        try {
                            api.setFlutterEnumMethodInvokeNativeToFlutter(flutterEnumMethodInvokeNativeToFlutterArg)
                            wrapped = listOf<Any?>(null)
                        } catch (exception: Throwable) {
                            wrapped = exceptionToList(exception)
                        }
                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
        }
    }
}
