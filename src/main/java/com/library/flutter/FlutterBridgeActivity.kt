/*
 * Hosts a Flutter screen that runs on one shared, cached Flutter engine and handles the messages
 * passed between native code and Dart. initialiseFlutterEngine has to run first: it creates the
 * engine, starts the default Dart entrypoint and caches the engine under the key that
 * createBuilder later passes to withCachedEngine. Each createBuilder call sends the current user's
 * info to Dart, registers the handler for Dart-to-native messages, pushes the requested route and
 * returns the intent builder. Incoming messages either open a native screen for an association or
 * post a credit-redeem event. removeEngine destroys the engine and clears the cache.
 */
package com.library.flutter

import android.content.Context
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.modal.ModelEventBus
import com.library.prefs.AppPreferencesHelper
import de.greenrobot.event.EventBus
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

class FlutterBridgeActivity : FlutterActivity() {
    companion object {
        /**
         * Lives in the companion object, so every screen and every createBuilder call uses this
         * one engine; it is set only by initialiseFlutterEngine.
         */
        private var flutterEngine: FlutterEngine? = null
        /**
         * Subscribers on the default EventBus recognise this event by its "credit-redeem"
         * pageType.
         */
        private fun postCreditRedeemEvent() {
            val modelEventBus = ModelEventBus()
            modelEventBus.pageType = "credit-redeem"
            EventBus.getDefault().post(modelEventBus)
        }


        /**
         * Copies the id, type, link and params that Dart sent into an Associations object and asks
         * AssociationUtils for a matching intent; nothing starts if that intent or the context is
         * null.
         */
        private fun openAssociation(
            context: Context?,
            parameter: BridgeCommonSharedInfo.ModelFlutterToNativeCommonData
        ) {
            val association = Associations()
            association.id = parameter.parameterId
            association.type = parameter.parameterType
            association.link = parameter.parameterLink
            association.params = parameter.parameterParams
            val intent = AssociationUtils.getIntentFromAssociation(association, context)
            if (intent != null && context != null) {
                context.startActivity(intent)
            }
        }


        /**
         * Only the auth, handle and user id come from preferences; the environment and API
         * versions are fixed strings.
         */
        private fun buildCommonSharedInfo(): BridgeCommonSharedInfo.ModelCommonSharedInfo {
            val appPref = AppPreferencesHelper()

            val bridgeCommonSharedInfo =  BridgeCommonSharedInfo.ModelCommonSharedInfo()
            bridgeCommonSharedInfo.authId = appPref.currentUserAuth
            bridgeCommonSharedInfo.userHandle =  appPref.currentUserHandle
            bridgeCommonSharedInfo.userId =  appPref.currentUserId
            bridgeCommonSharedInfo.appEnvironment =  "LIVE"
            // Removing the prefix turns "api/1.7" into "1.7".
            bridgeCommonSharedInfo.apiPhpVersion = "api/1.7".replace("api/","")
            bridgeCommonSharedInfo.apiPythonVersion = "3.1"
            bridgeCommonSharedInfo.apiAnalyticVersion =  "1.0"
            return bridgeCommonSharedInfo
        }

        private fun onSharedInfoSent(void: Void?) {

        }

        /**
         * Does nothing before initialiseFlutterEngine has run; the reply from Dart goes to
         * onSharedInfoSent, which ignores it.
         */
        private fun sendCommonSharedInfo() {
            if (FlutterBridgeActivity.flutterEngine != null) {
                val binaryMessenger = flutterEngine?.dartExecutor?.binaryMessenger!!
                BridgeCommonSharedInfo.FApi(
                    binaryMessenger
                ).setModelCommonSharedInfo(buildCommonSharedInfo()) {
                    onSharedInfoSent(
                        it
                    )
                }
            }
        }



        /**
         * The info is sent and the handler registered before the route is pushed, so the Dart side
         * has them before the new page appears. Because registration uses !!, calling this before
         * initialiseFlutterEngine throws.
         */
        fun createBuilder(context: Context?, newRoute: String): CachedEngineIntentBuilder? {
            sendCommonSharedInfo()
            registerFlutterToNativeListenerApi(context)
            if (FlutterBridgeActivity.flutterEngine != null) {
                FlutterBridgeActivity.flutterEngine?.navigationChannel?.pushRoute(newRoute)
            }
            return withCachedEngine("nordevia_flutter_engine")
        }

        fun initialiseFlutterEngine(context: Context) {
            flutterEngine = FlutterEngine(context)
            flutterEngine?.dartExecutor?.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            FlutterEngineCache.getInstance()
                .put("nordevia_flutter_engine", flutterEngine)
        }

        /**
         * clear() empties the whole engine cache, not just this key. The field still points at the
         * destroyed engine afterwards, so initialiseFlutterEngine must run again before the next
         * createBuilder.
         */
        fun removeEngine() {
            FlutterBridgeActivity.flutterEngine?.destroy()
            FlutterEngineCache.getInstance().clear()
        }

        private fun registerFlutterToNativeListenerApi(context: Context?) {

            val binaryMessenger = flutterEngine?.dartExecutor?.binaryMessenger!!
            // The handler keeps the context passed in this call and uses it later to start
            // association screens.
            BridgeCommonSharedInfo.HApi.setup(binaryMessenger, object :BridgeCommonSharedInfo.HApi{
                override fun setModelCommonSharedInfo(modelCommonSharedInfo: BridgeCommonSharedInfo.ModelCommonSharedInfo) {

                }

                override fun setModelFlutterToNativeCommonData(modelFlutterToNativeCommonData: BridgeCommonSharedInfo.ModelFlutterToNativeCommonData) {
                    // Any click type other than these two is ignored.
                    when (modelFlutterToNativeCommonData.clickType) {
                        BridgeCommonSharedInfo.FlutterClickType.CLICK_ASSOCIATION -> {
                            openAssociation(context, modelFlutterToNativeCommonData)
                        }
                        BridgeCommonSharedInfo.FlutterClickType.COUPON_UNLOCK ->{
                            postCreditRedeemEvent()
                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }
}
