/*
 * Binds each TabBean to item_more in convert: the name as text, the icon loaded by Glide from its
 * address, and the dot read from SPUtils under the tab's url.
 */
package com.example.a14409.overtimerecord.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.TabBean;

/**
 * The More grid: each tab's icon and name, with a dot until its page has been opened.
 */
public class MoreAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabBean item) {
        holder.setText(R.id.tv_more_name, item.getName());
        // An unset key defaults to true, so a tab shows its dot until something stores false under
        // its url.
        holder.setVisible(R.id.more_dot, SPUtils.getInstance().getBoolean(item.getUrl(), true));
        ImageView icon = holder.getView(R.id.iv_more_icon);
        Glide.with(icon).load(item.getIcon()).into(icon);
    }
}
