/*
 * Shows one title line from an inflated layout and reacts to card load callbacks. When a load
 * starts, the card becomes the click listener for the whole view. When a load fails, the title
 * shows the card's type, position, parent card class name and "msg" parameter, and its background
 * is tinted by position. A finished load changes nothing.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.BaseCard2;
import cafebabe.BaseViewHolder2;
import cafebabe.LoadStateListener;

import com.huawei.vmallsdk.uikit.R;

public class TestView extends FrameLayout implements LoadStateListener {
    public TextView titleView;

    public TestView(Context context) {
        super(context);
        initView();
    }

    public TestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item, this);
        titleView = findViewById(R.id.title);
    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 card) {
        this.setOnClickListener(card);
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 card) {

    }

    @Override
    public void onLoadFailed(BaseViewHolder2 card) {
        int position = card.position;
        BaseCard2 baseCard = card.parentCard;
        // Stays empty when the card has no parent card.
        String cardName = "";
        if (baseCard != null) {
            cardName = baseCard.getClass().getSimpleName();
        }
        titleView.setText(card.type + " pos: " + position + " " + cardName + " " + card.optParam("msg"));
        // Above 57, the color grows by 0x80 for each position over 50; for example, position 60
        // adds 10 * 0x80 = 0x500 to the base. Lower positions alternate between two fixed colors
        // by even or odd position.
        if (position > 57) {
            titleView.setBackgroundColor((position - 50) * 0x80 + 0x66CCCF00);
        } else if (position % 2 == 0) {
            titleView.setBackgroundColor(0xAAAAFF55);
        } else {
            titleView.setBackgroundColor(0xCCEEEEEE);
        }
    }
}
