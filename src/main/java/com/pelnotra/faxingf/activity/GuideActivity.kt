/*
 * Shows an onboarding pager of four banner images. The user leaves for the main screen either with
 * the skip button or with the next button on the last page. The adapter is created lazily on its
 * first access in initVp, which runs after binding is set, because its callback reads binding.
 */
package com.pelnotra.faxingf.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_host.databinding.ActivityGuideBinding
import com.pelnotra.faxingf.adapter.GuidePageAdapter
import org.greenrobot.eventbus.EventBus

class GuideActivity : BaseActivity() {

    private lateinit var binding: ActivityGuideBinding

    private val adapter: GuidePageAdapter by lazy {
        val adapter = GuidePageAdapter(
            listOf(
                R.mipmap.user_banner_1,
                R.mipmap.user_banner_2,
                R.mipmap.user_banner_3,
                R.mipmap.user_banner_4
            )
        )
        // With four banners the last index is 3. There, a sticky "_gotoBuyVip" event is posted
        // when the pay status is on, so a subscriber that registers later can still receive it,
        // and the app then goes to the main screen. Pages 0 to 2 instead scroll one page forward
        // with animation.
        adapter.nextListener = {
            if (it == adapter.list.size - 1) {
                if (SwitchKeyUtils.getPayStatus()) {
                    EventBus.getDefault().postSticky("_gotoBuyVip")
                }
                ARouter.getInstance().build("/route/common/MainActivity").navigation()
                finish()
            } else {
                binding.vp2.setCurrentItem(binding.vp2.currentItem + 1, true)
            }
        }
        adapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initVp()
        // Skipping goes straight to the main screen and never posts the VIP event.
        binding.ivPass.setOnClickListener {
            ARouter.getInstance().build("/route/common/MainActivity").navigation()
            finish()
        }
    }

    private fun initVp() {
        binding.vp2.adapter = adapter
    }

}
