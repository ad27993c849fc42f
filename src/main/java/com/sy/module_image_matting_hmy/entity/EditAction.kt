package com.sy.module_image_matting_hmy.entity

/** One edit (picture before and after, with sizes): the same record as the hairstyle editor's. */
typealias EditAction = com.zaltabex.module_faxing_pqh.entity.EditAction
