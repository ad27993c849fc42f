/*
 * Shows an introduction page for one of several photo features, picked by the integer in funType,
 * then lets the user choose one photo and either opens an editor screen or hands the photo to
 * FaceVividViewModel for processing. initView checks funType and calls initData, which fills the
 * texts and the before/after image pairs. It then wires the buttons, a tag list and an
 * auto-looping banner, which follow each other through click and page listeners. Each path
 * published on successData opens a thumbnail dialog. On back, pickImgUri and handleImgPath decide
 * whether the screen closes at once or first offers to save a draft.
 */
package com.sy.module_image_matting_hmy.facevivid

import android.Manifest
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.module_image_matting_hmy.R
import com.sy.module_image_matting_hmy.adapter.BannerTagAdapter
import com.sy.module_image_matting_hmy.adapter.ImgPreviewAdapter
import com.sy.module_image_matting_hmy.databinding.ModuleVividActivityTipBinding
import com.sy.module_image_matting_hmy.dialog.ShowThumbDialog
import com.sy.module_image_matting_hmy.entity.DraftInfo

class FaceVividTipActivity : BaseViewModelActivity2<FaceVividViewModel, ModuleVividActivityTipBinding>() {

    companion object {
        const val FUN_TYPE = "FUN_TYPE"
    }

    /**
     * Set only in the else branch of pickImages, so it stays null for types 4, 19 and 21, which
     * open an editor instead; onBack reads it.
     */
    var pickImgUri: String? = null
    /**
     * Set from each successData emission; onBack offers a draft only when both this and pickImgUri
     * are non-empty.
     */
    var handleImgPath: String? = null
    @JvmField
    @Autowired(name = FUN_TYPE)
    var funType = -1
    /**
     * Each pair holds the drawable id of the before image first and the after image second. Only
     * initData fills it, with three pairs per known type; it stays empty otherwise.
     */
    private val imageCoverList = arrayListOf<Pair<Int, Int>>()
    private var title = ""
    private var btnText = ""
    private var tvTipTitle = ""
    private var tvTipContent = ""
    /**
     * Public, and set per function type in initData. They stay empty for an unrecognised type.
     */
    var tvLeftTip = ""
    var tvRightTip = ""

    override fun createViewModel(): FaceVividViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory).get(FaceVividViewModel::class.java)
    }

    override fun createViewBinding(): ModuleVividActivityTipBinding {
        return ModuleVividActivityTipBinding.inflate(layoutInflater)
    }

    private fun getMattingPreviewAdapter(): ImgPreviewAdapter<Pair<Int, Int>> {
        // The banner adapter gets this same list instance, while the tag adapter gets a mapped
        // copy.
        return MattingPreviewAdapter(this, imageCoverList)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        // Returning here skips initData, both click listeners, the banner and the successData
        // observer, so the page stays inert.
        if (funType == -1) {
            ToastUtils.showShort("请检查功能参数")
            return
        }
        // Only type 7 shows clPoto.
        if (funType == 7) {
            binding.clPoto.show()
        }
        // Must run before the texts are set and before either adapter is built, because both read
        // the fields and imageCoverList that it fills.
        initData()
        binding.myActionBar.setTitle(title)
        binding.btnNext.text = btnText
        binding.tvTipTitle.text = tvTipTitle
        binding.tvTipContent.text = tvTipContent
        binding.btnNext.setOnClickListener {
            // pickImages runs only when checkCanUsedByPosition(1, true) returns true; the action
            // bar's right text below uses the same check.
            if (PublicFunction.checkCanUsedByPosition(1, true)) pickImages()
        }
        binding.myActionBar.setRightTextClick {
            if (PublicFunction.checkCanUsedByPosition(1, true)) pickImages()
        }

        // The tags get a mapped copy holding only the after images, so later changes to
        // imageCoverList do not reach them.
        val adapter = BannerTagAdapter(this, imageCoverList.map { it.second }).apply {
            setOnListClickListener { position, obj ->
                binding.mattPreviewBanner.stop()
                // The tag at index 0 selects banner item 1, index 1 selects item 2, and so on. The
                // banner is stopped before the jump and started again after it.
                binding.mattPreviewBanner.setCurrentItem(position + 1)
                binding.mattPreviewBanner.start()
            }
        }
        binding.rclBannerTag.apply {
            layoutManager = LinearLayoutManager(this@FaceVividTipActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(CustomItemDecoration(this@FaceVividTipActivity, dp2px(18f), dp2px(20f)))
            this.adapter = adapter
        }
        // The banner uses imageCoverList directly and advances every 5000 ms. The listener keeps
        // the tag list in step with the page shown.
        binding.mattPreviewBanner.setAdapter(getMattingPreviewAdapter())
            .setLoopTime(5000L)
            .addOnPageChangeListener(MattPageChangeListener(adapter))


        //获取成功
        model.successData.observe(this) { path: String? ->
            handleImgPath = path
            // path!! throws if the view model emits null.
            val dialog = ShowThumbDialog(this@FaceVividTipActivity, path!!)
            // The listener gets both this activity and the dialog it controls.
            dialog.setDialogButtonEventListener(ThumbDialogListener(this@FaceVividTipActivity, dialog))
            // Back inside the dialog goes through onBack, so the draft prompt can appear, and
            // returning true consumes the key; other keys return false and keep their default
            // handling.
            dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBack()
                    return@setOnKeyListener true
                }
                false
            }
            dialog.show()
        }
    }

    /**
     * Each call appends three pairs and nothing clears the list first, so a second call would
     * duplicate the banner images. initView calls it once, after the funType check.
     */
    private fun initData() {
        // Only 4, 7, 19, 20, 21, 22 and 23 have branches. Any other value, for example 5, leaves
        // the title, texts and image list empty, so the banner and tags have no items.
        when (funType) {
            4 -> {
                imageCoverList.addAll(
                    arrayListOf(
                        R.mipmap.module_xchb_pic_beforerepair_01 to R.mipmap.module_xchb_pic_afterrepair_01,
                        R.mipmap.module_xchb_pic_beforerepair_02 to R.mipmap.module_xchb_pic_afterrepair_02,
                        R.mipmap.module_xchb_pic_beforerepair_03 to R.mipmap.module_xchb_pic_afterrepair_03
                    )
                )
                title = "消除画笔"
                tvLeftTip = "消除前"
                tvRightTip = "消除后"
                btnText = "前往消除"
                tvTipTitle = "“智能消除”有哪些效果?"
                tvTipContent = "1.可抹去脸上痘痘、粉刺、瑕疵，想修哪里修哪里还原美美的自己；\n2.可删除建筑物，线条，删除照片中一切你想去除的物体；3.旅行时等了好久拍摄的照片，有人闯入的尴尬，删除多余路人甲。"
            }
            7 -> {
                imageCoverList.addAll(
                    arrayListOf(
                        R.mipmap.module_pr_pic_beforerepair_01 to R.mipmap.module_pr_pic_afterrepair_01,
                        R.mipmap.module_pr_pic_beforerepair_02 to R.mipmap.module_pr_pic_afterrepair_02,
                        R.mipmap.module_pr_pic_beforerepair_03 to R.mipmap.module_pr_pic_afterrepair_03
                    )
                )
                title = "照片修复"
                tvLeftTip = "修复前"
                tvRightTip = "修复后"
                btnText = "前往修复"
                tvTipTitle = "可以“智能修复”的照片类型有哪些?"
                tvTipContent = "老照片、网络图片、风景图片，照片五官较为模糊，但可以辨别五官且无严重磨损或遮挡、无反光炫光的照片，修复效果很好。"
            }
            19 -> {
                imageCoverList.addAll(
                    arrayListOf(
                        R.mipmap.module_fgqy_pic_beforerepair_01 to R.mipmap.module_fgqy_pic_afterrepair_01,
                        R.mipmap.module_fgqy_pic_beforerepair_02 to R.mipmap.module_fgqy_pic_afterrepair_02,
                        R.mipmap.module_fgqy_pic_beforerepair_03 to R.mipmap.module_fgqy_pic_afterrepair_03
                    )
                )
                title = "风格迁移"
                tvLeftTip = "迁移前"
                tvRightTip = "迁移后"
                btnText = "一键迁移"
                tvTipTitle = "图像风格迁移，一键变画家"
                tvTipContent = "自定义风格图片，追随你的内心\n冰、水、火、森林，任意图片风格都可以迁移\n毕加索/梵高/莫奈/张大千/齐白石，印象、油画、水彩、水墨，风格图像风格迁移，一键变画家；\n并且我们还提供让以后自定义风格化效果，创作更多的艺术效果"
            }
            23 -> {
                imageCoverList.addAll(
                    arrayListOf(
                        R.mipmap.module_beauti_pic_beforerepair_01 to R.mipmap.module_beauti_pic_afterrepair_01,
                        R.mipmap.module_beauti_pic_beforerepair_02 to R.mipmap.module_beauti_pic_afterrepair_02,
                        R.mipmap.module_beauti_pic_beforerepair_03 to R.mipmap.module_beauti_pic_afterrepair_03
                    )
                )
                title = "一键美化"
                tvLeftTip = "美化前"
                tvRightTip = "美化后"
                btnText = "一键美化"
                tvTipTitle = "一键美化"
                tvTipContent = "一键处理劣质图片生成精美图片\n通过人工智能技术对图像进行自动润色，补偿曝光，调整对比度、色调和亮度等，使图像得到增强和美化。"
            }
            22 -> {
                imageCoverList.addAll(
                    arrayListOf(
                        R.mipmap.module_vivid_icon_b_021 to R.mipmap.module_vivid_icon_f_021,
                        R.mipmap.module_vivid_icon_b1_021 to R.mipmap.module_vivid_icon_f1_021,
                        R.mipmap.module_vivid_icon_b2_021 to R.mipmap.module_vivid_icon_f2_021
                    )
                )
                title = "一键清晰"
                tvLeftTip = "清晰前"
                tvRightTip = "清晰后"
                btnText = "一键清晰"
                tvTipTitle = "模糊\u2f08脸变清晰，\uf934照片\u2f00键增强"
                tvTipContent = "自动识别图像进行人脸变清晰处理没对好焦、低分辨率、模糊、像素化、\u2f7c照片、损坏的，这些低质量照\u2f5a都能智能修复为，成像锐利且焦点清晰的高品质照片。"
            }
            20 -> {
                imageCoverList.addAll(
                    arrayListOf(
                        R.mipmap.module_mh_pic_beforerepair_01 to R.mipmap.module_mh_pic_afterrepair_01,
                        R.mipmap.module_mh_pic_beforerepair_02 to R.mipmap.module_mh_pic_afterrepair_02,
                        R.mipmap.module_mh_pic_beforerepair_03 to R.mipmap.module_mh_pic_afterrepair_03
                    )
                )
                title = "照片漫化"
                tvLeftTip = "修改前"
                tvRightTip = "修改后"
                btnText = "马上体验"
                tvTipTitle = "黑科技，一键变卡通"
                tvTipContent = "只要你选择相册里的包含人像的照片，就可以马上得到一张变成漫画照片；\n生成动漫二次元人像效果，您只需上传人脸图片，即可立刻获得千人千面的动漫人像；"
            }
            21 -> {
                imageCoverList.addAll(
                    arrayListOf(
                        R.mipmap.module_kttx_pic_beforerepair_01 to R.mipmap.module_kttx_pic_afterrepair_01,
                        R.mipmap.module_kttx_pic_beforerepair_02 to R.mipmap.module_kttx_pic_afterrepair_02,
                        R.mipmap.module_kttx_pic_beforerepair_03 to R.mipmap.module_kttx_pic_afterrepair_03
                    )
                )
                title = "卡通头像"
                tvLeftTip = "修改前"
                tvRightTip = "修改后"
                btnText = "马上体验"
                tvTipTitle = "迪士尼特效卡通头像"
                tvTipContent =
                    "这是款一键切换“漫画脸”的AI人工智能\n上传一张头像就可以秒变迪士尼在逃公主\n一秒变公主，男生变王子\n立刻拥有迪士尼公主风相机滤镜，拍摄各种迪士尼动画片的造型，一起在线生成迪士尼卡通头像吧～\n满足我的少女心～迪士尼公主风滤镜～一键拍摄制作属于自己的迪士尼卡通头像。"
            }
            else -> {

            }
        }
    }

    private fun pickImages() {
        // Requests both storage permissions and builds the picker inside the callback passed to
        // requestPermission.
        requestPermission(
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            PhotoSelectorBuilder.builder(this@FaceVividTipActivity)
                .mode(PhotoConfig.Mode.PHOTO)
                .maxCount(1)
                .minCount(1)
                .isCopyToPrivate(true)  //是否拷贝到私有目录
                .listener { imgList ->
                    if (!imgList.isNullOrEmpty()) {
                        // Types 4, 19 and 21 pass the uri as IMG_URI to a routed editor screen and
                        // leave pickImgUri unset. Every other type, such as 7 or 22, keeps the uri
                        // and processes it through handleImg; the result comes back on
                        // successData.
                        when (funType) {
                            4 -> {
                                ARouter.getInstance().build("/imagematting/route/ACTIVITY_PAINT_CLEAR_EDIT").withString("IMG_URI", imgList[0].uri).navigation()
                            }
                            19 -> {
                                ARouter.getInstance().build("/imagematting/route/ACTIVITY_STYLE_MOVE_EDIT").withString("IMG_URI", imgList[0].uri).navigation()
                            }
                            21 -> {
                                ARouter.getInstance().build("/imagematting/route/ACTIVITY_AVATAR_CARTOON_EDIT").withString("IMG_URI", imgList[0].uri).navigation()
                            }
                            else -> {
                                pickImgUri = imgList[0].uri
                                // The result path, if any, comes back through model.successData,
                                // which initView observes.
                                model.handleImg(this@FaceVividTipActivity, imgList[0].uri, funType)
                            }

                        }
                    }
                }
        }
    }

    fun onBack() {
        // Example: after picking a photo for type 7 but before successData fires, handleImgPath is
        // still null, so back closes the screen directly. With both values set, the prompt
        // appears.
        if (pickImgUri.isNullOrEmpty() || handleImgPath.isNullOrEmpty()) {
            finish()
            return
        }
        val dialog = CommonTipsDialog(this@FaceVividTipActivity, "是否将该工程保存到草稿箱？")
        // Declining closes the screen; confirming only calls saveDraft, so closing after a save
        // depends on the view model.
        dialog.setCancelListener { finish() }
        dialog.setConfirmListener {
            // The !! are safe here only because the check above has already returned when either
            // value was null or empty.
            model.saveDraft(title, funType, false, DraftInfo(pickImgUri!!, handleImgPath!!, false), null)
        }
        // Not cancelable, so the user must answer the prompt to leave it.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onBackPressed() {
        // Hardware back takes the same path as the thumbnail dialog's back key.
        onBack()
    }

}
