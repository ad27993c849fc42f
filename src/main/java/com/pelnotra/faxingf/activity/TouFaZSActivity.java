/*
 * Lists the entries returned by HomeFragment.getZlList in a vertical list. Tapping an entry goes
 * through AdUtil's incentive-mode ad and payment step, and only that step's completion callback
 * opens the entry's URL and title in the article web screen.
 */
package com.pelnotra.faxingf.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.AdUtil;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.databinding.ActivityTouFaZsactivityBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.shangyi.lib_article.ui.web.ArticleWebActivity;
import com.pelnotra.faxingf.adapter.HomeAdapter;
import com.pelnotra.faxingf.bean.DataInfoBean;
import com.pelnotra.faxingf.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class TouFaZSActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityTouFaZsactivityBinding> {
    /**
     * Filled once in initView with the entries from the home list. The adapter is given this same
     * list object.
     */
    List<DataInfoBean> mZlData = new ArrayList<>();

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityTouFaZsactivityBinding createViewBinding() {
        return ActivityTouFaZsactivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.topBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mZlData.addAll(HomeFragment.getZlList());
        // A plain vertical LinearLayoutManager is enough here, because the rows need no custom
        // layout params or spacing.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomeAdapter mZlAdapter = new HomeAdapter(this, mZlData);
        binding.recyclerView.setAdapter(mZlAdapter);
        mZlAdapter.setOnItemClick(new OnListClickListener<DataInfoBean>() {
            @Override
            public void itemClick(int position, DataInfoBean dataInfoBean) {
                // The article is opened only inside this callback, so it depends on AdUtil
                // invoking it. Unit.INSTANCE is returned because the callback is a Kotlin function
                // type.
                AdUtil.clickAdAndPayWithIncentiveMode(TouFaZSActivity.this, 1, 1, () -> {
                    ArticleWebActivity.Companion.start(TouFaZSActivity.this, dataInfoBean.getUrl(), dataInfoBean.getTitle());
                    return Unit.INSTANCE;
                });
            }
        });
    }
}
