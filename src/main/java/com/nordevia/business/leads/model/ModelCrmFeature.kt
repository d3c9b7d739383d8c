/*
 * Plain value holder for one CRM feature entry, every field defaulted.
 */
package com.nordevia.business.leads.model

class ModelCrmFeature(
        var clickType: String = "",
        var title: String?="",
        var subInfo: String?="",
        var icon: String ="")
