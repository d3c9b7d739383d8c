/*
 * Joins the Flutter UI to native Android screens. createPageBuilder starts a new engine under the
 * default cache id, sets its initial route, registers the method channel handler and returns an
 * Intent for a FlutterActivity bound to that engine. Calls from Dart arrive in
 * handleFlutterMethodCall, which matches the method name against enum raw strings and then opens
 * association screens, runs the post-home work, logs out, or posts EventBus events. The context
 * captured when the channel is registered is the one every later call uses.
 */
package com.library.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.SettingsUtils
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.modal.ModelEventBus
import de.greenrobot.event.EventBus
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.UUID

object FlutterUtils {
    private fun postCreditRedeemEvent() {
        val modalEventBus = ModelEventBus()
        modalEventBus.pageType = "credit-redeem"
        EventBus.getDefault().post(modalEventBus)
    }

    private fun openAssociation(context: Context?, argument: Any?) {
        // Arguments that are not a map are ignored. Missing or non-string values become empty
        // strings.
        val dataMap: Map<String, Any>? = argument as? Map<String, Any>
        if (dataMap != null) {
            val model = Associations()
            model.id = dataMap["id"] as? String ?: ""
            model.type = dataMap["type"] as? String ?: ""
            model.link = dataMap["link"] as? String ?: ""
            model.extraParam1 = dataMap["params"] as? String ?: ""
            // The "params" value fills both extraParam1 and params.
            model.params = dataMap["params"] as? String ?: ""
            val intent = AssociationUtils.getIntentFromAssociation(model, context)
            if (intent != null && context != null) {
                context.startActivity(intent)
            }
        }
    }

    private fun handleFlutterMethodCall(
        context: Context?, call: MethodCall, result: MethodChannel.Result
    ) {
        // Names that match no branch fall through with no action, and no branch replies through
        // result.
        if (call.method == FlutterEnumMethodInvokeFlutterToNative.OPENASSOCIATION.raw.toString()) {
            openAssociation(context, call.arguments)
        } else if (call.method == FlutterEnumMethodInvokeFlutterToNative.HOMEPAGERENDERED.raw.toString()) {
            if (context != null) {
                FlutterToNativeHomePageUtils.initPostHomeProcess(context)
            }

        } else if (call.method == FlutterEnumMethodInvokeFlutterToNative.COUPONUNLOCK.raw.toString()) {
            postCreditRedeemEvent()
        } else if (call.method == FlutterEnumMethodInvokeFlutterToNative.CRMQUOTECREATORWITHATTACHMENT.raw.toString()) {
            val modalEventBus = ModelEventBus()
            modalEventBus.pageType = "lead"
            modalEventBus.eventType =
                FlutterEnumMethodInvokeFlutterToNative.CRMQUOTECREATORWITHATTACHMENT.raw.toString()
            de.greenrobot.event.EventBus.getDefault().post(modalEventBus)
        } else if (call.method == FlutterEnumMethodInvokeFlutterToNative.LOGOUT.raw.toString()) {
            if (context != null) {
                SettingsUtils.logout(context)
            }
        } else if (call.method == FlutterEnumMethodInvokeFlutterToNative.HOMEPAGESTACKFORAPPLINK.raw.toString()) {
            val modalEventBus = ModelEventBus()
            modalEventBus.pageType = "home"
            modalEventBus.eventType =
                FlutterEnumMethodInvokeFlutterToNative.HOMEPAGESTACKFORAPPLINK.raw.toString()
            de.greenrobot.event.EventBus.getDefault().post(modalEventBus)

        }
    }

    fun createPageBuilder(context: Context?, newRoute: String = ""): Intent? {
        // Removing the old entry first means the default id always points at the engine made here.
        FlutterEngineCache.getInstance().remove(FlutterEnumEngineConfig.DEFAULTENGINE.raw.toString())
        val flutterEngine = if (context != null) {
            FlutterEngine(context)
        } else {
            null
        }
        // The initial route is set before the Dart entrypoint runs, because Flutter reads it only
        // at startup.
        flutterEngine?.navigationChannel?.setInitialRoute(newRoute)
        flutterEngine?.dartExecutor?.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault()
        )
        FlutterEngineCache.getInstance()
            .put(FlutterEnumEngineConfig.DEFAULTENGINE.raw.toString(), flutterEngine)
        methodChannelFlutterToNativeEvents(context, flutterEngine)
        // A null context gives a null engine, no channel handler and a null Intent.
        val intent: Intent? = if (context != null) {
            FlutterActivity.withCachedEngine(FlutterEnumEngineConfig.DEFAULTENGINE.raw.toString()).build(
                context
            )
        } else {
            null
        }
        return intent
    }

    fun getFlutterRouteFromAssociationInfo(
        id: String? = "", type: String, params: String? = "", link: String = ""
    ): String {
        // For example, id "12", type "trip", params "a#b" and link "x" give
        // "/?id=12&type=trip&params=ab&link=x&unique_key=" followed by the first 15 characters of
        // a random UUID. Values are not URL-encoded, and the key makes each route string
        // different.
        return "/?id=${id ?: ""}&type=$type&params=${(params ?: "").replace("#", "")}&link=$link&unique_key=${
            UUID.randomUUID().toString().substring(0, 15)
        }"
    }

    fun intiFlutterFragmentFromHomeEngine(engineId: String): FlutterFragment {
        // The engine id must already be registered in FlutterEngineCache, because the fragment
        // looks the engine up by that id rather than creating one.
        return FlutterFragment.withCachedEngine(engineId)
            .shouldAutomaticallyHandleOnBackPressed(true)
            .renderMode(RenderMode.surface)
            .transparencyMode(TransparencyMode.opaque).build()
    }

    fun methodChannelFlutterToNativeEvents(context: Context?, flutterEngine: FlutterEngine?) {
        if (flutterEngine != null) {
            val methodChannel = MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                FlutterEnumMethodChannel.DEFAULTFLUTTERTONATIVE.raw.toString()
            )
            // The handler holds onto the context passed in, so later Dart calls act on it even
            // after that screen has changed.
            methodChannel.setMethodCallHandler { call, result ->
                handleFlutterMethodCall(context, call, result)
            }
        }
    }

    fun setAnalyticEvent(
        context: Context, analyticCategory: String, action: String = "click", label: String
    ) {
        try {
            // The event is sent under analyticCategory with two string parameters, "action"
            // (default "click") and "label".
            val params = Bundle()
            params.putString("action", action)
            params.putString("label", label)
            GoogleAnalyticsTraking().sendFBEvents(
                context, analyticCategory, params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
