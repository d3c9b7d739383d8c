package com.library.modal

/**
 * An app-wide event on EventBus: pageType names the screen it concerns, eventType what happened.
 */
class ModelEventBus {
    var pageType: String = ""
    var eventType: String = ""
}
