/*
 * Connection UI callbacks; onClickSuperConnect is told whether a free super connect is available.
 */
package com.nordevia.socialdiscovery.utils

interface SocialConnectionInterface {

    fun onClickAcceptConnection()
    fun onClickConnectRequest()
    fun onClickAskForSuperConnect()
    fun onClickSuperConnect(isFreeSuperConnectAvailable:Boolean)

    fun onUserConnected()
}
