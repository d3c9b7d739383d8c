/*
 * Holds the values for one share action: title, description, mail body, link and campaign, an
 * optional target package and activity class, two behaviour flags, and image, user and location
 * fields. Every field is nullable and starts as an empty string or false.
 */
package com.library.commonlib.share

class ModelShare {
    var shareTitle: String? = ""

    var shareDes: String? = ""

    var mailBody: String? = ""

    var shareLink: String? = ""

    var utmCampaign: String? = ""

    var packageName: String? = ""

    var className: String? = ""

    var pageType: String? = ""

    var shouldSupportAppOnlyShare: Boolean? = false
    var shouldShareUrlWithoutProcess: Boolean? = false
    var instaStoryShareViewType: String? = ""
    var mainImage: String? = ""
    var userImage: String? = ""
    var userName: String? = ""
    var userHandle: String? = ""
    var locationName: String? = ""
    var caption: String? = ""
    var coverImage: String? = ""
    var extraInfo: String? = ""
}
