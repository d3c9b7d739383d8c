/*
 * Declares the navigator type that CustomPageViewModel is parameterised with; it has no members.
 */
package com.library.commonlib.cms

interface CustomPageNavigator {
}
