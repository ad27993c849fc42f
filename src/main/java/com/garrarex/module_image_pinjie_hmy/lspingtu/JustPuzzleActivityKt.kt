/*
 * Forwards puzzle image paths to PuzzleActivity and then finishes. onCreate inflates the layout
 * and runs ARouter injection to set paths. It then starts PuzzleActivity with that list and
 * finishes.
 */
package com.garrarex.module_image_pinjie_hmy.lspingtu

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageActivityJustPuzzleBinding

class JustPuzzleActivityKt : AppCompatActivity() {
    var binding: ModuleImageActivityJustPuzzleBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModuleImageActivityJustPuzzleBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Must run before paths is read below; otherwise the initial empty list is forwarded.
        ARouter.getInstance().inject(this)

        val intent = Intent(this,PuzzleActivity::class.java)
        // The outgoing extra reuses the incoming key.
        intent.putStringArrayListExtra("keyOfPuzzleFiles", paths)
        startActivity(intent)
        // Returning from PuzzleActivity goes to whichever screen launched this one.
        finish()

    }
    // Filled from the "keyOfPuzzleFiles" intent extra by ARouter injection; may become null
    @JvmField
    var paths: ArrayList<String>? = ArrayList<String>()
}
