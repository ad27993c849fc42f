/*
 * Describes a filter by resource id, name and config string; only intensity is mutable, defaulting
 * to 1.
 */
package com.zaltabex.module_faxing_pqh.entity

data class FilterData(val resId: Int,val filterName: String, val filterConfig: String, var filterIntensity: Float = 1f)
