/*
 * Dispatches clicks on product views to a subclass: it reads the product id, SKU code and action
 * URL from the holder, and calls handleProductClick only for the three product view ids and only
 * when the click is not a repeat; clicks on any other view are just logged.
 */
package cafebabe;

import android.view.View;

import com.huawei.vmallsdk.uikit.R;

public abstract class AbstractProductClickListener implements ViewActionListener {
    @Override
    public void onAction(View view, BaseViewHolder2 holder) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        String prdId = holder.getStringValue("prdId");
        String skuCode = holder.getStringValue("skuCode");
        String urlAction = holder.getStringValue("actionUrl");

        if (viewId == R.id.ll_product_layout
            || viewId == R.id.prd_plus_n_one
            || viewId == R.id.prd_plus_n_nom) {
            // 商品相关控件的点击，过滤重复点击
            if (!BaseUtils2.isRepeatClick(viewId)) {
                // 点击事件
                handleProductClick(urlAction, prdId, skuCode, holder);
            }
        } else {
            AppLog.info("ProductClickImpl", "此view的点击事件未作处理");
        }
    }

    /**
     * Called at most once per accepted click, after the repeat filter, and synchronously on the
     * thread that delivered onAction.
     */
    public abstract void handleProductClick(String urlAction, String prdId, String skuCode, BaseViewHolder2 holder);
}
