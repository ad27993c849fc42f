/*
 * Binds TemplateInfoEntity items into grid cells that show a cover, a name and a use count. Each
 * cover gets a fixed width of half the usable screen width, and a height from the server cover's
 * aspect ratio, or 16:9 when there is no server data. Sizes are cached per position in sizeMap,
 * which refreshData empties before passing on the new list. Cover taps go to onListClickListener.
 */
package com.sy.module_onekey_puzzle_hmy.adapter

import android.content.Context
import android.graphics.Point
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.blankj.utilcode.util.ScreenUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.sy.module_onekey_puzzle_hmy.R
import com.sy.module_onekey_puzzle_hmy.databinding.ModuleOnekeyPuzzleTemplateItemLayoutBinding

class TemplateListAdapter(context: Context, data: List<TemplateInfoEntity>)
    : BaseSingleRVAdapter<TemplateInfoEntity, ModuleOnekeyPuzzleTemplateItemLayoutBinding>(context, data) {

    /**
     * Cover size cached by adapter position and worked out only on first bind; cleared when the
     * list is replaced.
     */
    val sizeMap = SparseArray<Point>()

    /**
     * Cleared first because cached sizes are keyed by position and would otherwise be applied to
     * the new list's entries.
     */
    override fun refreshData(data: List<TemplateInfoEntity>?) {
        sizeMap.clear()
        super.refreshData(data)
    }

    /**
     * Computed once per adapter. For example, a 1080px screen with dp_44 at 132px gives (1080 -
     * 132) / 2 = 474px.
     */
    private val itemWidth = (ScreenUtils.getAppScreenWidth() - BaseApplication.getApplication().resources.getDimension(R.dimen.dp_44)) / 2

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ModuleOnekeyPuzzleTemplateItemLayoutBinding {
        return ModuleOnekeyPuzzleTemplateItemLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ModuleOnekeyPuzzleTemplateItemLayoutBinding,
        entity: TemplateInfoEntity,
        position: Int
    ) {
        sizeMap[position] ?: let {
            val point = Point()
            point.x = itemWidth.toInt()
            if (entity.json_data?.serverData!=null){
                // Keeps the server cover's ratio; for example, a 600x800 cover gives 474 * 800 /
                // 600 = 632px.
                point.y = (itemWidth * entity.json_data?.serverData!!.coverHeight / entity.json_data?.serverData!!.coverWidth.toFloat()).toInt()
                sizeMap.put(position, point)
            }else{
                // Without server data the cover is 16:9 portrait; for example, 474 * 16 / 9.0 =
                // 842.67, truncated to 842.
                point.y = (itemWidth * 16 / 9.0).toInt()
                sizeMap.put(position, point)

            }

        }
        // Not null here, since both branches above store a point for this position.
        val point = sizeMap[position]
        binding.ivCover.apply {
            val viewGroupParams = layoutParams
            viewGroupParams.width = point.x
            viewGroupParams.height = point.y
            layoutParams = viewGroupParams
        }
        binding.apply {
            tvTemplateName.text = entity.material_name
            tvUseCount.text = "使用${entity.use_num}w"
            ImageLoadManager.loadForImageView(ivCover, entity.cover)
            ivCover.setOnClickListener {
                onListClickListener?.itemClick(position,entity)
            }
        }
    }
}
