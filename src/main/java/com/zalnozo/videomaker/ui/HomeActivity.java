package com.zalnozo.videomaker.ui;

import com.zalnozo.videomaker.R;
import com.zalnozo.videomaker.base.BaseActivity;

/**
 * Where the paywall's back key and X lead.
 */
public final class HomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }
}
