package com.pelnotra.faxingf.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Camera of the face-shape analysis, started with "extra_type" 2. Its screen comes with the face
 * analysis job; until then it opens empty.
 */
public class CameraActivity extends AppCompatActivity {
}
