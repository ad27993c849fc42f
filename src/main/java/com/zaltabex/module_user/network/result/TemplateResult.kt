package com.zaltabex.module_user.network.result

/** The VIP page template as the server gives it: nothing yet (Default) or the template (Success). */
sealed class TemplateResult {
    class Default : TemplateResult()

    data class Success(val data: TemplateData) : TemplateResult()
}

/** template_type 1, 4: common layout; 2, 5: custom layout. */
data class TemplateData(
    val template_type: Int,
    val title: String,
    val privileges: List<String>,
    val button_text: String,
    val images: TemplateImages
)

data class TemplateImages(val user_bg_background: String)
