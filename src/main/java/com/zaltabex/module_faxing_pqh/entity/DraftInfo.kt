/*
 * Pairs an image URI string with a file path; both are mutable and the class is Java-serializable.
 */
package com.zaltabex.module_faxing_pqh.entity

import java.io.Serializable

data class DraftInfo(var imgUri: String, var imagePath: String) :
    Serializable
