/*
 * Draws four lamps, A to D, spaced along a bar, each raised and brightened in proportion to its
 * level from a LightTypeData. Layout and state are applied in initView with every level at 0,
 * again on each setData, and again in every onMeasure. Positions depend on barWidth and
 * barMaxHeight, which onMeasure refreshes from the bar layout. The id arrays are parallel: slot i
 * holds the views of lamp i+1, which is why methods take a 1-based index and subtract one.
 */
package com.huawei.smarthome.homeskill.lightsys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cafebabe.DensityUtil;
import cafebabe.LightTypeData;
import cafebabe.Logger;

import com.huawei.smarthome.homeskill.R;

public class LightTypeControlView extends RelativeLayout {
    /**
     * Fully qualified class name, used as the log tag.
     */
    private static final String TAG = LightTypeControlView.class.getName();
    // Base line view
    private ImageView baseLineView;
    // Light bulb ID
    private static final int[] bulbIds = new int[] {R.id.light_type_a_blub, R.id.light_type_b_blub,
        R.id.light_type_c_blub, R.id.light_type_d_blub};
    // Bulb open line ID
    private static final int[] openLineIds = new int[] {R.id.light_a_open_line, R.id.light_b_open_line,
        R.id.light_c_open_line, R.id.light_d_open_line};
    // Bulb beam ID
    private static final int[] beamIds = new int[] {R.id.light_a_beam, R.id.light_b_beam,
        R.id.light_c_beam, R.id.light_d_beam};
    // Light halo line ID
    private static final int[] haloLineIds = new int[] {R.id.light_a_halo_line, R.id.light_b_halo_line,
        R.id.light_c_halo_line, R.id.light_d_halo_line};
    // Light halo circle ID
    private static final int[] haloCircleIds = new int[] {R.id.light_a_halo_circle, R.id.light_b_halo_circle,
        R.id.light_c_halo_circle, R.id.light_d_halo_circle};
    // Lamp type name ID
    private static final int[] typeNameIds = new int[] {R.id.item_type_name_a, R.id.item_type_name_b,
        R.id.item_type_name_c, R.id.item_type_name_d};
    /**
     * Lit and unlit lamp icons, indexed like the view id arrays.
     */
    private static final int[] onIconIds = new int[] {R.drawable.ic_light_a_on, R.drawable.ic_light_b_on,
        R.drawable.ic_light_c_on, R.drawable.ic_light_d_on};
    private static final int[] offIconIds = new int[] {R.drawable.ic_light_a_off, R.drawable.ic_light_b_off,
        R.drawable.ic_light_c_off, R.drawable.ic_light_d_off};

    private RelativeLayout modeRootView;
    private LinearLayout lightBarLayout;
    private View offBaseLine;
    private Context mContext;
    /**
     * Current levels; replaced by setData and never null once initData has run.
     */
    private LightTypeData lightData;

    /**
     * Read from the bar layout in onMeasure and 0 until then, so the first placement from initView
     * uses a zero-width bar.
     */
    private int barWidth;
    private int barMaxHeight;

    private int barOffsetRange;
    private int barOffsetStart;

    public LightTypeControlView(Context context) {
        super(context);
        initView(context);
    }

    public LightTypeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightTypeControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All four levels start at 0, so the first draw shows every lamp off with the dim off base
     * line.
     */
    private void initData() {
        lightData = new LightTypeData();
        lightData.levelC = 0;
        lightData.levelD = 0;
        lightData.levelA = 0;
        lightData.levelB = 0;
    }

    /**
     * Sets the data.
     *
     * @param data the data
     */
    public void setData(LightTypeData data) {
        // A null argument is ignored and the previous levels stay shown.
        if (data == null) {
            return;
        }
        lightData = data;
        refreshLightState();
        layoutItemsAlongBar();
        modeRootView.setVisibility(View.VISIBLE);
        // Requests a new layout so onMeasure runs again and reapplies positions with current bar
        // sizes.
        requestLayout();
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.activity_lightsys_mode_control, this);

        modeRootView = findViewById(R.id.mode_root_view);
        lightBarLayout = findViewById(R.id.light_bar_layout);

        barOffsetStart = DensityUtil.dipToPx(76.0F);
        barOffsetRange = DensityUtil.dipToPx(144.0F) - DensityUtil.dipToPx(76.0F);

        offBaseLine = findViewById(R.id.light_off_base_line);
        baseLineView = findViewById(R.id.light_base_line);
        // initData must run before refreshLightState, which returns early while lightData is null.
        initData();
        layoutItemsAlongBar();
        refreshLightState();
    }

    private void layoutItemsAlongBar() {
        // Layout items along bar
        setItemMargin(findViewById(bulbIds[0]), 1);
        setItemMargin(findViewById(bulbIds[1]), 2);
        setItemMargin(findViewById(bulbIds[2]), 3);
        setItemMargin(findViewById(bulbIds[3]), 4);
        setItemMargin(findViewById(openLineIds[0]), 1);
        setItemMargin(findViewById(openLineIds[1]), 2);
        setItemMargin(findViewById(openLineIds[2]), 3);
        setItemMargin(findViewById(openLineIds[3]), 4);
        setItemMargin(findViewById(beamIds[0]), 1);
        setItemMargin(findViewById(beamIds[1]), 2);
        setItemMargin(findViewById(beamIds[2]), 3);
        setItemMargin(findViewById(beamIds[3]), 4);
        setItemMargin(findViewById(haloLineIds[0]), 1);
        setItemMargin(findViewById(haloLineIds[1]), 2);
        setItemMargin(findViewById(haloLineIds[2]), 3);
        setItemMargin(findViewById(haloLineIds[3]), 4);
        setItemMargin(findViewById(typeNameIds[0]), 1);
        setItemMargin(findViewById(typeNameIds[1]), 2);
        setItemMargin(findViewById(typeNameIds[2]), 3);
        setItemMargin(findViewById(typeNameIds[3]), 4);
    }

    private void refreshLightState() {
        if (lightData == null) {
            return;
        }
        applyLightLevel(lightData.levelA, 1);
        applyLightLevel(lightData.levelB, 2);
        applyLightLevel(lightData.levelC, 3);
        applyLightLevel(lightData.levelD, 4);
        // With every level at 0 only the faint off base line shows; any lit lamp hides it and
        // shows the main base line at half alpha.
        if (lightData.levelA == 0 && lightData.levelB == 0 && lightData.levelC == 0
            && lightData.levelD == 0) {
            offBaseLine.setAlpha(0.2f);
            baseLineView.setAlpha(0.0f);
        } else {
            offBaseLine.setAlpha(0.0f);
            baseLineView.setAlpha(0.5f);
        }
    }

    private void setItemMargin(View view, int index) {
        if (view.getLayoutParams() instanceof LayoutParams) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            // Half the view's width, so the margin places the view's centre rather than its edge.
            int offset = (view.getWidth() / 2);
            // The centre sits barWidth*(9-2*index)/8 from the end edge, truncated by integer
            // division. With barWidth 800 this gives 700, 500, 300 and 100 for index 1 to 4, the
            // middle of each quarter, with lamp A farthest from the end.
            int endOffset = barWidth - barWidth * (index * 2 - 1) / 8;
            layoutParams.setMarginEnd(endOffset - offset);
            view.setLayoutParams(layoutParams);
        }
    }

    private void applyLightLevel(int value, int index) {
        ImageView imageView = (ImageView) findViewById(bulbIds[index - 1]);
        ImageView haloView = (ImageView) findViewById(haloCircleIds[index - 1]);
        ImageView beamView = (ImageView) findViewById(beamIds[index - 1]);
        ImageView haloLine = (ImageView) findViewById(haloLineIds[index - 1]);
        ImageView openLine = (ImageView) findViewById(openLineIds[index - 1]);
        // Scales the level to at most 204 of 255: level 100 gives 0.8, level 50 gives 0.4, and
        // level 0 hides the halo, halo line and beam.
        float alpha = value * 204f / 100f / 255f;
        haloView.setAlpha(alpha);
        haloLine.setAlpha(alpha);
        beamView.setAlpha(alpha);
        // Level 0 swaps in the unlit icon and hides the open line; any nonzero level, even 1,
        // shows the lit icon.
        if (value == 0) {
            imageView.setImageResource(offIconIds[index - 1]);
            openLine.setVisibility(INVISIBLE);
        } else {
            imageView.setImageResource(onIconIds[index - 1]);
            openLine.setVisibility(VISIBLE);
        }
        // Raises the bulb by the level as a percentage of barMaxHeight, less dipToPx(14). With
        // barMaxHeight 400 and level 50, the margin is 200 minus that amount; level 0 gives a
        // negative margin.
        int marginBottom = barMaxHeight * value / 100 - DensityUtil.dipToPx(14.0F);
        if (imageView.getLayoutParams() instanceof LayoutParams) {
            LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                marginBottom);
            imageView.setLayoutParams(layoutParams);
            imageView.requestLayout();
        }
        Object[] logArgs = {index, "value:", value, "haloView d:", "haloView alpha:",
            alpha, "haloView maginbottom:", marginBottom};
        // Logs through Logger.logImpl when one is set, otherwise through Logger.fallbackLog.
        if (Logger.logImpl != null) {
            Logger.logImpl.info(true, TAG, logArgs);
        } else {
            Logger.fallbackLog(logArgs);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight report the bar's size from its last layout, so both are 0 before
        // it is first laid out. The usable height excludes dipToPx(24) of the bar.
        barWidth = lightBarLayout.getWidth();
        barMaxHeight = lightBarLayout.getHeight() - DensityUtil.dipToPx(24.0F);
        Object[] logArgs = {"width:", barWidth};
        if (Logger.logImpl != null) {
            Logger.logImpl.info(true, TAG, logArgs);
        } else {
            Logger.fallbackLog(logArgs);
        }
        // Positions and levels are reapplied on every measure, so they follow any change in the
        // bar's size.
        layoutItemsAlongBar();
        refreshLightState();
    }
}
