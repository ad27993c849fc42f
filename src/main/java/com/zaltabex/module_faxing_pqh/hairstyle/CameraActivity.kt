/*
 * Lets SurfaceHolder callbacks open and release an android.hardware.Camera preview, and turns a
 * shutter tap or an album pick into a URI for openEditor. A shot runs shoot, an optional
 * CountDownTimer, takePicture, then the JPEG callback, which turns the picture upright and saves
 * it before openEditor; camera, countDown and taking are the state that blocks a second open or
 * shot.
 */
package com.zaltabex.module_faxing_pqh.hairstyle

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_faxing_pqh.databinding.ModuleActivityCameraBinding
import com.zaltabex.module_faxing_pqh.databinding.ModulePopupwindowDelayedBinding
import java.io.File
import java.io.FileOutputStream

/**
 * Camera of the hairstyle try-on: preview, shutter (with a 3 s or 10 s countdown), flash, front or
 * back camera, or a photo from the album. The photo goes to HairStylesActivity as "uri" (a file
 * URI), with the "type" this screen was given.
 */
@Suppress("DEPRECATION")
class CameraActivity : BaseActivity(), SurfaceHolder.Callback {
    private lateinit var binding: ModuleActivityCameraBinding
    /**
     * Non-null only between a successful Camera.open and releaseCamera; openCamera returns at once
     * while it is set.
     */
    private var camera: Camera? = null
    private var cameraId = 0
    private var flashOn = false
    /**
     * 0 shoots at once; otherwise the seconds counted down before capture, set to 0, 3 or 10 by
     * the popup.
     */
    private var delaySeconds = 0
    private var countDown: CountDownTimer? = null
    /**
     * True from takePicture until its JPEG callback runs or the call throws.
     */
    private var taking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModuleActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A selfie camera first, where the device has one.
        cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT) ?: 0
        // The camera is opened only from surfaceCreated, once the holder's surface exists for
        // setPreviewDisplay.
        binding.surfaceView.holder.addCallback(this)
        binding.cameraClose.setOnClickListener { finish() }
        binding.flashLight.setOnClickListener {
            // The choice is stored even with no camera open; openCamera applies it again on every
            // open.
            flashOn = !flashOn
            binding.flashLight.isSelected = flashOn
            applyFlash()
        }
        binding.cameraFrontback.setOnClickListener { switchCamera() }
        binding.cameraactivityDaojishi.setOnClickListener { showDelayChoices() }
        binding.imgCamera.setOnClickListener { shoot() }
        binding.imageChoice.setOnClickListener { pickFromAlbum() }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        requestPermission(arrayListOf(Manifest.permission.CAMERA)) { openCamera() }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    /**
     * Releasing here frees the camera whenever the surface goes away, and the next surfaceCreated
     * opens it again.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    private fun findCamera(facing: Int): Int? {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) return id
        }
        return null
    }

    private fun openCamera() {
        if (camera != null || isFinishing) return
        try {
            val opened = Camera.open(cameraId)
            camera = opened
            opened.setDisplayOrientation(displayOrientation())
            opened.setPreviewDisplay(binding.surfaceView.holder)
            applyFlash()
            opened.startPreview()
        } catch (e: Exception) {
            LogUtils.e("相机打开失败: ${e.message}")
            ToastUtils.showShort("相机打开失败")
            // If a step after Camera.open threw, this stops and releases the half set up camera
            // and clears the field so a later open can retry.
            releaseCamera()
        }
    }

    private fun releaseCamera() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    private fun switchCamera() {
        val count = Camera.getNumberOfCameras()
        if (count < 2) {
            ToastUtils.showShort("没有可切换的摄像头")
            return
        }
        releaseCamera()
        // Cycles through every id: with 3 cameras, id 2 goes back to 0.
        cameraId = (cameraId + 1) % count
        openCamera()
    }

    private fun applyFlash() {
        val opened = camera ?: return
        runCatching {
            val params = opened.parameters
            val mode = if (flashOn) Camera.Parameters.FLASH_MODE_ON else Camera.Parameters.FLASH_MODE_OFF
            // Only a mode listed as supported is set; a null list or a missing mode leaves the
            // parameters unchanged, and runCatching swallows any failure.
            if (params.supportedFlashModes?.contains(mode) == true) {
                params.flashMode = mode
                opened.parameters = params
            }
        }
    }

    private fun cameraInfo(): Camera.CameraInfo? = runCatching {
        Camera.CameraInfo().also { Camera.getCameraInfo(cameraId, it) }
    }.getOrNull()

    /** The preview's rotation for how the screen is turned (the documented formula). */
    private fun displayOrientation(): Int {
        // Falls back to 90 when the camera info cannot be read.
        val info = cameraInfo() ?: return 90
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Front: orientation 270 at rotation 0 gives 360 − 270 = 90; back: orientation 90 at
        // rotation 90 gives 0. The front preview is mirrored, so its angle is taken the other way
        // round.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    private fun showDelayChoices() {
        val popupBinding = ModulePopupwindowDelayedBinding.inflate(layoutInflater)
        val popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val choose = { seconds: Int ->
            delaySeconds = seconds
            binding.cameraactivityDaojishi.isSelected = seconds > 0
            popup.dismiss()
        }
        popupBinding.popupwindowText1.setOnClickListener { choose(0) }
        popupBinding.popupwindowText2.setOnClickListener { choose(3) }
        popupBinding.popupwindowText3.setOnClickListener { choose(10) }
        popup.showAsDropDown(binding.cameraactivityDaojishi, 0, 0, Gravity.END)
    }

    private fun shoot() {
        // Taps are ignored with no open camera, during a capture, or while a countdown is running.
        if (camera == null || taking || countDown != null) return
        if (delaySeconds == 0) {
            takePicture()
            return
        }
        binding.cameraDelayedNum.show()
        countDown = object : CountDownTimer(delaySeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so a 3 s delay shows 3, 2, 1: 2999 ms left gives (2999 + 999) / 1000 =
                // 3.
                binding.cameraDelayedNum.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                binding.cameraDelayedNum.hide()
                // Cleared before takePicture so a later tap can start a new countdown once this
                // capture ends.
                countDown = null
                takePicture()
            }
        }.start()
    }

    private fun takePicture() {
        val opened = camera ?: return
        taking = true
        try {
            // Only the JPEG callback is passed; the preview stops after a capture, which is why a
            // failed decode restarts it.
            opened.takePicture(null, null) { data, _ ->
                taking = false
                val photo = data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                if (photo == null) {
                    ToastUtils.showShort("拍照失败")
                    runCatching { opened.startPreview() }
                    return@takePicture
                }
                savePhoto(upright(photo))
            }
        } catch (e: Exception) {
            taking = false
            LogUtils.e("拍照失败: ${e.message}")
            ToastUtils.showShort("拍照失败")
        }
    }

    /** The sensor's picture turned as the preview shows it (a selfie mirrored). */
    private fun upright(photo: Bitmap): Bitmap {
        val info = cameraInfo() ?: return photo
        val matrix = Matrix()
        // Rotates by the sensor orientation alone, then mirrors a front picture horizontally: a
        // back sensor at 90 turns a 4000×3000 picture into 3000×4000.
        matrix.postRotate(info.orientation.toFloat())
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(photo, 0, 0, photo.width, photo.height, matrix, true)
    }

    private fun savePhoto(photo: Bitmap) {
        // Photos go to a camera folder under the app's private files dir, created on first use,
        // each named by the millisecond it was saved.
        val dir = File(filesDir, "camera").apply { mkdirs() }
        val file = File(dir, "hair_${System.currentTimeMillis()}.jpg")
        val saved = runCatching {
            FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }.getOrDefault(false)
        if (!saved) {
            ToastUtils.showShort("照片保存失败")
            return
        }
        openEditor(Uri.fromFile(file).toString())
    }

    private fun pickFromAlbum() {
        requestPermission(arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Picker for exactly one photo; a null or empty result leaves this screen open.
            PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .maxCount(1)
                .minCount(1)
                .isCopyToPrivate(true)
                .listener { photos ->
                    if (!photos.isNullOrEmpty()) openEditor(photos[0].uri)
                }
        }
    }

    private fun openEditor(uri: String) {
        // Forwards this screen's own type extra, 0 when it has none.
        startActivity(
            Intent(this, HairStylesActivity::class.java)
                .putExtra("uri", uri)
                .putExtra("type", intent.getIntExtra("type", 0))
        )
        // Finishing removes the camera from the back stack, so going back from the editor skips
        // it.
        finish()
    }

    override fun onDestroy() {
        // Cancelling first keeps a pending onFinish from taking a picture after the camera is
        // released.
        countDown?.cancel()
        releaseCamera()
        super.onDestroy()
    }
}
