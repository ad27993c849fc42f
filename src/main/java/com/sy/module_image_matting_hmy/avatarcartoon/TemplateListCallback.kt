/*
 * Takes one page of template results and folds it into AvatarCartoonViewModel. Items are appended
 * to the shared templateList and republished through templateListData. currentPage advances only
 * after a non-empty page. Empty, missing or failed results become numeric codes on
 * loadRequestError.
 */
package com.sy.module_image_matting_hmy.avatarcartoon

import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.ixlevel.lib_http_material.BaseCallbackListener
import com.blankj.utilcode.util.ToastUtils

internal class TemplateListCallback(
    private val loadType: Int,
    private val viewModel: AvatarCartoonViewModel
) : BaseCallbackListener<MutableList<TemplateInfoEntity>> {
    override fun onHandlerStart() {

    }

    override fun onSuccess(data: MutableList<TemplateInfoEntity>?) {
        // A loadType of 3 clears the list first, so that load replaces the stored items instead of
        // appending.
        if (data != null) {if (loadType == 3) {
            viewModel.templateList.clear()
        }
            if (data.isNotEmpty()) {
                viewModel.templateList.addAll(data)
                viewModel.templateListData.postValue(viewModel.templateList)
            }
            // An empty first page posts 5 and an empty later page posts 2. For example,
            // currentPage 3 with no items posts 2 and stays at 3.
            if (viewModel.currentPage == 1) {
                if (data.isEmpty()) {
                    viewModel.loadRequestError.postValue(5)
                }
            }
            if (viewModel.currentPage > 1) {
                if (data.isEmpty()) {
                    viewModel.loadRequestError.postValue(2)
                }
            }
            if (data.isNotEmpty()) {
                viewModel.currentPage++
            }
        } else {
            // Null data posts 2 past the first page and 1 on it, and the page does not move.
            if (viewModel.currentPage > 1) {
                viewModel.loadRequestError.postValue(2)
            } else {
                viewModel.loadRequestError.postValue(1)
            }
        }
    }

    override fun onFailed(error: String?) {
        if (error != null) {
            ToastUtils.showShort(error)
        }
        // Failure posts 1 whatever the page. The toast appears only when a message came back.
        viewModel.loadRequestError.postValue(1)
    }
}
