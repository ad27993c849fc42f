package com.sy.module_image_matting_hmy.entity

import java.io.Serializable

/** What a draft keeps, as JSON in DraftEntity.jsonData: the source picture and the edited one. */
data class DraftInfo(var imgUri: String, var imagePath: String, var isMatting: Boolean) : Serializable
