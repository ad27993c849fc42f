/*
 * Backs the onboarding pager with one page per drawable resource id in list. Each page's image is
 * loaded with Glide, and a tap on the page's next button reports that page's position through
 * nextListener. While no listener is set, taps do nothing.
 */
package com.pelnotra.faxingf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltabex.module_host.databinding.ItemGuideBinding

class GuidePageAdapter(
    val list: List<Int>
) : RecyclerView.Adapter<GuidePageAdapter.ItemHolder>() {

    /**
     * This callback receives the adapter position of the page whose next button was tapped, from 0
     * to list.size - 1.
     */
    var nextListener: ((position: Int) -> Unit)? = null

    class ItemHolder(val binding: ItemGuideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(list[position])
            .into(holder.binding.img)

        // The position captured here is the one passed at bind time, so it matches the page as
        // long as list keeps the same items.
        holder.binding.tvNext.setOnClickListener {
            nextListener?.invoke(position)
        }
    }
}
