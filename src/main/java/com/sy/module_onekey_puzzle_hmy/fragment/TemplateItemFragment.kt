/*
 * Shows the templates of one category, childrenFolder, in a two-column staggered grid, and starts
 * a template once its material is downloaded and photos are picked. The adapter first shows the
 * list cached in MMKV under the folder id. initData then asks the view model for a fresh list, and
 * each non-empty result overwrites both the cache and the adapter. Error codes replace the grid
 * with a tips view only when the initial cache was empty. A cover tap stores the entity and starts
 * its download; the success observer opens a photo picker and routes the chosen URIs, with the
 * template, to the puzzle activity.
 */
package com.sy.module_onekey_puzzle_hmy.fragment

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ixlevel.lib_aixiutudata.home.SecondFolder
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.ixlevel.lib_photoedit.utils.gone
import com.ixlevel.lib_photoedit.utils.visible
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.sy.module_onekey_puzzle_hmy.OnekeyPuzzleViewmodel
import com.sy.module_onekey_puzzle_hmy.adapter.TemplateListAdapter
import com.sy.module_onekey_puzzle_hmy.databinding.ModuleOnekeyPuzzleFragmentItemTemplateBinding

class TemplateItemFragment :
    BaseViewModelFragment2<OnekeyPuzzleViewmodel, ModuleOnekeyPuzzleFragmentItemTemplateBinding>() {

    /**
     * Must be set before the view is built, because initView and the list observer dereference it
     * with !!.
     */
    var childrenFolder: SecondFolder? = null
    var templateListAdapter: TemplateListAdapter? = null

    override fun createViewModel(): OnekeyPuzzleViewmodel {
        return OnekeyPuzzleViewmodel()
    }

    override fun createViewBinding(): ModuleOnekeyPuzzleFragmentItemTemplateBinding {
        return ModuleOnekeyPuzzleFragmentItemTemplateBinding.inflate(layoutInflater)
    }

    /**
     * Carries the tapped template from the download request to the download-success observer,
     * which reads its serverData.
     */
    var currentTemplateEntity: TemplateInfoEntity? = null
    override fun initView(containerView: View) {
        // Captured once here, so the error observer below judges emptiness by the cache as it was
        // at creation, not by later saves.
        val mmkvTemplateDataList =
            MmkvUtils.getList(childrenFolder!!.get_id(), TemplateInfoEntity::class.java) ?: emptyList()
        // Null when the fragment has no context; the grid then gets no adapter and the listener
        // setup below is skipped.
        templateListAdapter = context?.let {
            TemplateListAdapter(
                it,
                mmkvTemplateDataList
            )
        }
        templateListAdapter?.let {
            it.setOnListClickListener(object : OnListClickListener<TemplateInfoEntity> {
                override fun itemClick(position: Int, entity: TemplateInfoEntity?) {
                    // Repeated quick taps are dropped, so one template does not start several
                    // downloads.
                    if (QuickClickUtils.isFastClick()) return
                    currentTemplateEntity = entity
                    model.downloadMaterial(entity!!)
                }

            })
        }
        binding.rvTemplateView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvTemplateView.adapter = templateListAdapter
        model.loadRequestError.observe(viewLifecycleOwner) { error: Int? ->
            binding.smartRefreshLayout.finishLoadMore()
            // Load-more is ended first whatever the outcome. Any other code, or a non-empty
            // initial cache, leaves the grid as it is.
            if (error != null && error == 1 && mmkvTemplateDataList.isEmpty()) {
                binding.smartRefreshLayout.gone()
                binding.errorTipsContainerView.visible()
                binding.errorTipsView.setTvTipsTitle("数据加载失败！")
            } else if (error != null && error == 5 && mmkvTemplateDataList.isEmpty()) {
                binding.smartRefreshLayout.gone()
                binding.errorTipsContainerView.visible()
                binding.errorTipsView.setTvTipsTitle("暂无数据哦！")
            }
        }

        //关闭滚动到底部时自动加载更多
        binding.smartRefreshLayout.setEnableAutoLoadMore(false)
        // With auto load-more off, only an explicit pull-up reaches this request. It passes 4,
        // where the first load and the retry pass 3.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            childrenFolder?.let {
                model.getTemplateListByCategoryId(
                    viewLifecycleOwner,
                    4,
                    it.get_id()
                )
            }

        }

        binding.errorTipsView.actionListener = View.OnClickListener {
            childrenFolder?.let {
                model.getTemplateListByCategoryId(
                    viewLifecycleOwner,
                    3,
                    it.get_id()
                )
            }
        }

        model.templateListData.observe(viewLifecycleOwner) { data ->
            binding.smartRefreshLayout.finishLoadMore()
            // Null or empty results are ignored, which keeps the current list and any tips view. A
            // non-empty result replaces the whole list and becomes the cache that the next page
            // creation starts from.
            if (!data.isNullOrEmpty()) {
                binding.smartRefreshLayout.visible()
                binding.errorTipsContainerView.gone()
                MmkvUtils.saveList(childrenFolder!!.get_id(), data)
                templateListAdapter?.refreshData(data)
            }
        }

        //素材下载完毕
        model.downloadMaterialSuccess.observe(viewLifecycleOwner, {
            // Only templates with server data open the picker. Minimum and maximum are both
            // imageCount, so exactly that many photos must be chosen. The value is used up here,
            // so a rebuilt page does not open the picker again.
            if (it != null && currentTemplateEntity?.json_data?.serverData != null) {
                model.downloadMaterialSuccess.value = null
                PhotoSelectorBuilder.builder(requireActivity())
                    .mode(PhotoConfig.Mode.PHOTO)
                    .maxCount(currentTemplateEntity?.json_data?.serverData!!.imageCount)
                    .minCount(currentTemplateEntity?.json_data?.serverData!!.imageCount)
                    .listener() { list ->
                        if (!list.isNullOrEmpty()) {
                            // Only a non-empty selection opens the puzzle activity, passing the
                            // template as TEMP_DATA and the picked URIs as URI_LIST.
                            ARouter.getInstance()
                                .build("/onekeypuzzle/route/ACTIVITY_ONEKEY_PUZZLE")
                                .withParcelable("TEMP_DATA", currentTemplateEntity)
                                .withStringArrayList("URI_LIST",
                                    list.map {
                                        it.uri
                                    } as ArrayList<String?>?
                                )
                                .navigation()
                        }
                    }
            }
        })
    }

    private var allFileManaPermLauncher: ActivityResultLauncher<Intent>? = null

    private fun registerLauncher() {
        allFileManaPermLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // On Android 11 (R) and later, returning without all-files access granted shows a
                // short toast; below R nothing is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Toast.makeText(requireContext(), "您未打开管理所有文件权限~", Toast.LENGTH_SHORT).show()
                }
            }
    }


    /**
     * First load for this folder; its result or error arrives through the observers set up in
     * initView.
     */
    override fun initData() {
        childrenFolder?.let {
            model.getTemplateListByCategoryId(viewLifecycleOwner, 3, it.get_id())
        }
    }

}
