package com.zaltabex.libbasecoreui.recycler

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.atomic.AtomicInteger

private val requestCount = AtomicInteger()

/**
 * Runs onGranted once all the permissions are granted, asking the user for those not yet granted.
 * Storage permissions are taken as this Android version has them: WRITE_EXTERNAL_STORAGE is asked
 * only up to Android 9, and from Android 13 READ_EXTERNAL_STORAGE becomes READ_MEDIA_IMAGES.
 */
fun FragmentActivity.requestPermission(permissions: List<String>, onGranted: () -> Unit) {
    val needed = permissions.mapNotNull {
        when {
            it == Manifest.permission.WRITE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> null
            it == Manifest.permission.READ_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                Manifest.permission.READ_MEDIA_IMAGES
            else -> it
        }
    }.distinct().filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    if (needed.isEmpty()) {
        onGranted()
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register(
        "base_permission_${requestCount.incrementAndGet()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        if (result.isNotEmpty() && result.values.all { it }) {
            onGranted()
        } else {
            ToastUtils.showShort("未获得所需权限")
        }
    }
    launcher.launch(needed.toTypedArray())
}
