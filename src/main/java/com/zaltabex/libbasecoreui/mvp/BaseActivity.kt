package com.zaltabex.libbasecoreui.mvp

import androidx.appcompat.app.AppCompatActivity

/** The plain screen base: subclasses set their own content in onCreate. */
open class BaseActivity : AppCompatActivity()
