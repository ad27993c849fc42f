/*
 * Keeps at most one Camera in mCamera, opened only through openCamera and closed only through
 * releaseCamera. The preview starts on whichever comes last: the texture becoming available or the
 * activity resuming. It stops on pause or when the texture is destroyed. openCamera returns early
 * while a camera is held, so both triggers may fire without a second open. mCameraId is the one
 * choice kept across these cycles. capture reads the frame from the texture, not from the camera.
 */
package com.pelnotra.faxingf.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.CameraConnectionFragmentBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera of the face-shape analysis, started with "extra_type" 2: the preview runs in the
 * texture view; a tap on it takes the picture the preview shows (the texture's bitmap), saves it
 * as a JPEG and hands its path to LxfxActivity as "extra_path". The button at the top switches
 * between the front and back camera.
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener {
    private CameraConnectionFragmentBinding binding;
    private Camera mCamera;
    private int mCameraId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CameraConnectionFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // findCamera falls back to id 0 when no camera faces front.
        mCameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        binding.texture.setSurfaceTextureListener(this);
        binding.cameraSwitchBtn.setOnClickListener(v -> {
            int count = Camera.getNumberOfCameras();
            // Ids cycle, e.g. with 2 cameras id 1 becomes (1 + 1) % 2 = 0; releaseCamera first
            // clears mCamera, without which openCamera would return at once.
            if (count > 1) {
                releaseCamera();
                mCameraId = (mCameraId + 1) % count;
                openCamera();
            }
        });
        binding.debugOverlay.setOnClickListener(v -> capture());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the surface already exists on resume, onSurfaceTextureAvailable does not fire
        // again, so the camera is opened here.
        if (binding.texture.isAvailable()) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return 0;
    }

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open(mCameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, info);
            // getRotation gives 0 to 3 quarter turns. Front lenses are mirrored, so they use the
            // other formula: a front sensor of 270 at rotation 0 gives (360 - 270) % 360 = 90, and
            // a back sensor of 90 with the screen turned once gives (90 - 90 + 360) % 360 = 0.
            int degrees = 90 * getWindowManager().getDefaultDisplay().getRotation();
            int orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - (info.orientation + degrees) % 360) % 360
                    : (info.orientation - degrees + 360) % 360;
            mCamera.setDisplayOrientation(orientation);
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            // E.g. a 1280x720 preview shown at 90 degrees stands upright, so the view gets the
            // ratio 720:1280.
            if (orientation % 180 == 0) {
                binding.texture.setAspectRatio(size.width, size.height);
            } else {
                binding.texture.setAspectRatio(size.height, size.width);
            }
            mCamera.setPreviewTexture(binding.texture.getSurfaceTexture());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Resets mCamera to null after a failed open, including a camera held elsewhere, so a
            // later resume can try again.
            releaseCamera();
            Toast.makeText(this, R.string.face_camera_open_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** Saves the frame the preview shows; without a frame (no camera running) nothing is saved. */
    private void capture() {
        Bitmap frame = binding.texture.getBitmap();
        if (frame == null) {
            Toast.makeText(this, R.string.face_capture_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = new File(getFilesDir(), "camera");
        dir.mkdirs();
        File file = new File(dir, "face_" + System.currentTimeMillis() + ".jpg");
        // If mkdirs failed, the stream throws here and the same failure toast is shown.
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.face_capture_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, LxfxActivity.class).putExtra("extra_path", file.getAbsolutePath()));
        finish();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        releaseCamera();
        // Returning true lets the TextureView release the SurfaceTexture; the camera is stopped
        // first so it no longer draws into it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
