package com.ll.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Runs an action that needs runtime permissions: at once when all of them are granted already,
 * otherwise after the system request, once the user grants every one. On a refusal the content
 * text is shown and the action does not run.
 */
object AllowPermissionUseCase {

    @JvmStatic
    fun useCamera(fragment: Fragment, title: String, content: String, block: () -> Unit) {
        request(fragment.childFragmentManager, fragment.requireContext(),
            listOf(Manifest.permission.CAMERA), content, block)
    }

    /**
     * As useCamera, for several permissions; before the system request a dialog with title and
     * content tells the user what is asked for, and cancelling it asks nothing.
     */
    @JvmStatic
    fun requestWithPreviewDialogMulti(
        activity: FragmentActivity, permissions: List<String>, title: String, content: String,
        block: () -> Unit
    ) {
        if (missing(activity, permissions).isEmpty()) {
            block()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                request(activity.supportFragmentManager, activity, permissions, content, block)
            }
            .show()
    }

    private fun missing(context: Context, permissions: List<String>) = permissions.filter {
        ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
    }

    private fun request(
        fm: FragmentManager, context: Context, permissions: List<String>, deniedTip: String,
        block: () -> Unit
    ) {
        val missing = missing(context, permissions)
        if (missing.isEmpty()) {
            block()
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.deniedTip = deniedTip
        fragment.onGranted = block
        fm.beginTransaction().add(fragment, PermissionRequestFragment.TAG).commitNowAllowingStateLoss()
    }

    /** Headless fragment that makes one system request and removes itself when it is answered. */
    class PermissionRequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var deniedTip = ""
        var onGranted: (() -> Unit)? = null

        private val launcher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val block = onGranted
            val ctx = context
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (result.isNotEmpty() && result.values.all { it }) {
                block?.invoke()
            } else if (ctx != null) {
                Toast.makeText(ctx, deniedTip, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (onGranted == null) {
                // Recreated by the system without its action: nothing is left to ask for.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions)
        }

        companion object {
            const val TAG = "AllowPermissionUseCase"
        }
    }
}
