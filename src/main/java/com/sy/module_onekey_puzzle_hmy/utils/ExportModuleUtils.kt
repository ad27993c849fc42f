/*
 * Builds and launches ACTION_SEND intents that pass an image or video file to another app. Each
 * entry point either checks that a fixed target package is installed and shows a toast if it is
 * not, or shares through the system chooser. The content URI comes from the caller's
 * currentVideoUri string on Android Q and above. Below Q, or in the overloads without that string,
 * it comes from FileProvider with authority packageName + ".fileProvider", so the host manifest
 * must declare a provider with exactly that authority. No state is kept between calls, and one
 * lazily built instance serves all callers.
 */
package com.sy.module_onekey_puzzle_hmy.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.utils.BuildSdkUtils
import java.io.File
import kotlin.LazyThreadSafetyMode

class ExportModuleUtils private constructor() {
    companion object {

        @JvmStatic
        val instance: ExportModuleUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ExportModuleUtils()
        }
    }

    /**
     * 微信好友
     */
    fun shareToWeChat(context: Context, picFile: File?, currentVideoUri: String) {
        // When the package check fails, only a toast is shown and no intent is started.
        if (isWeixinAvilible(context)) {
            shareWechatFriend(context, picFile, currentVideoUri)
        } else {
            ToastUtils.showShort("请先安装微信")
        }
    }

    /**
     * 微信是否安装
     */
    fun isWeixinAvilible(context: Context): Boolean {
        val packageManager = context.packageManager
        // Flags 0 asks for every installed package with no extra info. The loop returns true on
        // the first exact name match and false for an empty list.
        val packageInfos = packageManager.getInstalledPackages(0) // 获取所有已安装程序的包信息
        if (packageInfos != null) {
            for (i in packageInfos.indices) {
                val packageName = packageInfos[i].packageName
                if (packageName == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * QQ是否安装
     */
    fun isQQClientAvailable(context: Context): Boolean {
        val packageManager = context.packageManager
        val packageInfos = packageManager.getInstalledPackages(0) // 获取所有已安装程序的包信息
        if (packageInfos != null) {
            for (i in packageInfos.indices) {
                val packageName = packageInfos[i].packageName

                if (packageName == "com.tencent.mobileqq") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 微信好友分享
     */
    private fun shareWechatFriend(context: Context, picFile: File?, currentVideoUri: String) {
        val intent = Intent()

        // An explicit component sends the intent to that single activity, so the chooser around it
        // offers only that target.
        intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        // A null file, or one that is not an existing regular file, leaves EXTRA_STREAM unset, and
        // the intent is still launched with no attachment.
        if (picFile != null && picFile.isFile && picFile.exists()) {
            // On Q and above the file only gates whether a stream is attached. The URI itself is
            // parsed from currentVideoUri.
            val uri = if (BuildSdkUtils.isAndroidQ()) {
                Uri.parse(currentVideoUri)
            } else {
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileProvider",
                    picFile
                )
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        }
        // Assigning flags replaces any flags set before rather than adding to them. NEW_TASK, on
        // the chooser too, lets a non-Activity context start the activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }


    /**
     * 微信好友分享
     */
    fun shareWechatFriend(context: Context, picFile: File) {
        // Unlike the private overload, this one has no install check and always uses FileProvider
        // at every SDK level.
        val intent = Intent()

        intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        if (picFile.isFile && picFile.exists()) {
            val uri = FileProvider.getUriForFile(
                context, context.packageName + ".fileProvider",
                picFile
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }


    /**
     * Returns after a toast if the package is missing. Any exception from building the URI or
     * starting the activity becomes a share-failed toast, such as getUriForFile's
     * IllegalArgumentException for a path outside the provider's roots.
     */
    fun shareToQQ(context: Context, videoPath: String, currentVideoUri: String) {
        if (!isQQClientAvailable(context)) {
            ToastUtils.showShort("未安装手机QQ")
            return
        }
        try {
            val file = File(videoPath)
            val intent = Intent(Intent.ACTION_SEND)
            val uri: Uri = if (BuildSdkUtils.isAndroidQ()) {
                Uri.parse(currentVideoUri)
            } else {
                FileProvider.getUriForFile(
                    context, context.packageName + ".fileProvider",
                    file
                )
            }

            // The read and write grants give the receiving app temporary access to the content URI
            // in EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.type = "image/*"
            // The class name is fixed, so no chooser is shown. A missing activity throws and is
            // caught below.
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("分享失败！")
        }
    }

    /**
     * QQ分享
     */
    fun shareToQQ(context: Context, videoPath: String) {
        if (!isQQClientAvailable(context)) {
            ToastUtils.showShort("未安装手机QQ")
            return
        }
        try {
            val file = File(videoPath)
            val intent = Intent(Intent.ACTION_SEND)
            // This overload always goes through FileProvider, whatever the SDK level.
            val uri: Uri =
                FileProvider.getUriForFile(
                    context, context.packageName + ".fileProvider",
                    file
                )

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.type = "image/*"
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("分享失败！")
        }
    }


    /**
     * 更多分享
     */
    fun shareToMore(context: Context, videoPath: String, currentVideoUri: String) {
        // Shares as video through the system chooser with no package check.
        try {
            val share = Intent(Intent.ACTION_SEND)
            val file = File(videoPath)
            // A missing file makes the call do nothing, with no toast. On Q this check still runs
            // even though the URI comes from currentVideoUri.
            if (file.exists()) {
                share.type = "video/*"
                if (BuildSdkUtils.isAndroidQ()) {
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(currentVideoUri))
                } else {
                    share.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            context, context.packageName + ".fileProvider",
                            file
                        )
                    )
                }
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_SUBJECT, "发送文件...")
                share.putExtra(Intent.EXTRA_TEXT, "发送文件...")
                context.startActivity(Intent.createChooser(share, "Share File"))
            }
        } catch (e: Exception) {
            ToastUtils.showShort("分享失败！")

        }
    }

}
