/*
 * Gives each constant a fixed integer code; ofRaw scans values() for a matching raw and returns
 * null for any code not listed.
 */
package com.library.flutter

enum class FlutterEnumConstant(val raw: Int) {
    APPENVIRONMENT(0),
    AUTHID(1),
    USERHANDLE(2),
    USERID(3),
    USERIMAGE(4),
    CRMACCOUNTID(5),
    FULLNAME(6),
    APPVERSION(7),
    APIPHPVERSION(8),
    APIPYTHONVERSION(9),
    APIANALYTICVERSION(10),
    ;

    companion object {
        fun ofRaw(raw: Int): FlutterEnumConstant? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
