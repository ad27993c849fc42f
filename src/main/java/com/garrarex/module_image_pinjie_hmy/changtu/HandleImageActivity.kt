/*
 * Shows the images passed in as a vertical list and lets the user edit it in the mode chosen by
 * HANDLE_TYPE. The adapter reads the same images list that the delete and move handlers change, so
 * the complete button returns exactly what the screen shows at that moment. Drag-to-reorder goes
 * through the list view's item-move listener, which is registered only in SORT mode.
 */
package com.garrarex.module_image_pinjie_hmy.changtu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrarex.module_image_pinjie_hmy.R
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageActivityHandleBinding
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageItemHandleBinding
import com.garrarex.module_image_pinjie_hmy.taici.ModuleImagePinJiePath
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import java.util.Collections

/**
 * Edits the image list of the long-image editor (IMG_URI_LIST): HANDLE_TYPE DELETE removes an
 * image with its button, SORT moves one by dragging its handle. "完成" returns the edited list
 * under IMG_URI_LIST; back returns nothing.
 */
@Route(path = ModuleImagePinJiePath.HANDLE_IMAGE_LIST)
class HandleImageActivity : AppCompatActivity() {

    companion object {
        const val IMG_URI_LIST = "IMG_URI_LIST"
        /**
         * Read as an Int; a missing extra falls back to DELETE.
         */
        const val HANDLE_TYPE = "HANDLE_TYPE"
    }

    private lateinit var binding: ModuleImageActivityHandleBinding
    private val images = ArrayList<String>()
    private var handleType = HandleType.DELETE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModuleImageActivityHandleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#FCFCFC")
        // A missing list leaves images empty, and the screen shows no rows.
        intent.getStringArrayListExtra(IMG_URI_LIST)?.let { images.addAll(it) }
        handleType = intent.getIntExtra(HANDLE_TYPE, HandleType.DELETE)
        binding.btnBack.setOnClickListener { finish() }
        binding.btnComplete.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(IMG_URI_LIST, images))
            finish()
        }
        val list = binding.rclHandleImage
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ImageAdapter()
        if (handleType == HandleType.SORT) {
            list.setOnItemMoveListener(object : OnItemMoveListener {
                override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                    // Each move event swaps the two rows. As a drag crosses rows one by one, the
                    // swaps carry the image along: [a,b,c] dragged from 0 to 2 becomes [b,a,c],
                    // then [b,c,a].
                    val from = srcHolder.adapterPosition
                    val to = targetHolder.adapterPosition
                    Collections.swap(images, from, to)
                    // Tells the adapter behind the list view about the move, so rows shift without
                    // a full rebind.
                    list.originAdapter.notifyItemMoved(from, to)
                    return true
                }

                override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                }
            })
        }
    }

    private class ImageHolder(val item: ModuleImageItemHandleBinding) : RecyclerView.ViewHolder(item.root)

    private inner class ImageAdapter : RecyclerView.Adapter<ImageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ImageHolder(ModuleImageItemHandleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = images.size

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            ImageLoadManager.loadForImageView(holder.item.ivPic, images[position])
            // The right-hand button is bound per mode: a drag handle in SORT, a delete button
            // otherwise.
            if (handleType == HandleType.SORT) {
                holder.item.btnRight.setImageResource(R.drawable.pinjie_ic_drag)
                holder.item.btnRight.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) binding.rclHandleImage.startDrag(holder)
                    // Returning false leaves the touch unconsumed, so other handlers still see it
                    // after the drag starts on press.
                    false
                }
            } else {
                holder.item.btnRight.setImageResource(R.drawable.pinjie_ic_delete)
                holder.item.btnRight.setOnClickListener {
                    // Read at click time rather than using position, because earlier removals
                    // shift rows without rebinding them. After row 0 is deleted, the holder that
                    // showed row 2 now reports 1.
                    val index = holder.adapterPosition
                    // NO_POSITION shows up while the row is being removed or laid out, and
                    // removing at it would throw.
                    if (index != RecyclerView.NO_POSITION) {
                        images.removeAt(index)
                        notifyItemRemoved(index)
                    }
                }
            }
        }
    }
}
