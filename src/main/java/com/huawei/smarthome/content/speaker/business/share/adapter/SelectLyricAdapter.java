/*
 * RecyclerView adapter that lets the user tick lyric lines. The constructor reads a JSON array of
 * objects with text and time keys. It splits each text on the line separator and cuts pieces wider
 * than 60% of the screen (or the share dialog width on a pad) into several LyricInfo rows. It then
 * preselects one row from the playback time. Each row has a temporary flag, which clicks toggle
 * with a cap of 30, and a committed flag. getSelectInfolist copies temporary to committed,
 * syncTempSelect copies committed back, and clearTempSelect resets the temporary flags.
 * mLyricSelectCount must track the number of temporary selections, so every method that changes
 * those flags also sets it.
 */
package com.huawei.smarthome.content.speaker.business.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.share.bean.LyricInfo;
import com.huawei.smarthome.content.speaker.business.share.bean.SelectBaseModel;
import com.huawei.smarthome.content.speaker.common.callback.RecyclerViewItemClickListener;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumnFull;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 歌词选择
 *
 */
public class SelectLyricAdapter extends RecyclerView.Adapter<SelectLyricAdapter.ViewHolder> {
    private static final String TAG = SelectLyricAdapter.class.getSimpleName();
    private static final String LYRIC_TXT = "txt";
    private static final String LYRIC_TIME = "lyricTime";
    private static final double MAX_WIDTH_PERCENTAGE = 0.6;
    private static final int UNSELECT_COUNT = 0;
    private static final int DEFAULT_SELECT_COUNT = 1;
    private static final int DEFAULT_SELECT_INDEX = 0;
    private static final int MAX_SELECT_LYRIC = 30;
    /**
     * Added to mSelectIndex in getmSelectIndex, so the reported row lies a few rows below the
     * preselected one.
     */
    private static final int SELECT_INDEX_OFFSET = 4;
    private final String mSpace = " ";
    /**
     * Compared with MAX_SELECT_LYRIC on each click. It is reset or recounted whenever temporary
     * flags are rebuilt in bulk.
     */
    private int mLyricSelectCount = UNSELECT_COUNT;
    private Context mContext;

    /**
     * 当前选中歌词项索引
     */
    private int mSelectIndex = 0;

    /**
     * Toggles the temporary flag of the clicked row and moves the counter by one. Deselecting is
     * always allowed, but once 30 rows are ticked a new tick only shows a toast and changes
     * nothing. notifyDataSetChanged then rebinds every row so the checkbox images follow the
     * flags.
     */
    private RecyclerViewItemClickListener mItemClickListener = new RecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // A null context means the constructor returned early and mLyricInfos is still null,
            // so both cases are caught here along with an out-of-range position.
            if (mContext == null || mLyricInfos == null || mLyricInfos.size() <= position || position < 0) {
                Log.warn(TAG, "mLyricInfos cant get position");
                return;
            }
            SelectBaseModel lyricInfo = mLyricInfos.get(position);
            if (lyricInfo == null) {
                Log.warn(TAG, "item click lyricInfo is null");
                return;
            }
            if (lyricInfo.isSelectTemp()) {
                // 已选中
                lyricInfo.setIsSelectTemp(false);
                mLyricSelectCount--;
            } else {
                if (mLyricSelectCount >= MAX_SELECT_LYRIC) {
                    ToastUtil.showLongToast(mContext, R.string.select_lyric_max_hint);
                    return;
                }
                // 未选中
                lyricInfo.setIsSelectTemp(true);
                mLyricSelectCount++;
            }
            notifyDataSetChanged();
        }
    };

    private List<LyricInfo> mLyricInfos;
    private LayoutInflater mLayoutInflater;
    private int mLayoutRes = R.layout.select_lyric_item;
    private int mSceenWidth;

    /**
     * 当前歌词进度
     */
    private int mCurrentTime;
    private AutoScreenColumnFull mAutoScreenColumnFull;

    /**
     * With a null context the constructor returns before creating the list, so the fields stay
     * null and the methods that check mLyricInfos return early.
     */
    public SelectLyricAdapter(Context context, JSONArray lyricJsonArray, int currentTime) {
        if (context == null) {
            Log.warn(TAG, "SelectLyricAdapter context is null");
            return;
        }

        mContext = context;
        mLyricInfos = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
        // This width drives line wrapping in addLyrics. On a pad it is replaced by the share
        // dialog width so the cuts match the narrower dialog.
        mSceenWidth = DensityUtils.getScreenWidthByPx(context);
        mAutoScreenColumnFull = new AutoScreenColumnFull(context);

        if (mAutoScreenColumnFull.isPad()) {
            mSceenWidth = mAutoScreenColumnFull.getShareDialogWidth();
        }

        // mCurrentTime must be set before initData, because findCurrentIndex compares each lyric
        // time against it.
        mCurrentTime = currentTime;
        initData(lyricJsonArray);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView checkbox;
        TextView lyricTv;

        public ViewHolder(View view) {
            super(view);
            checkbox = (ImageView) view.findViewById(R.id.checkbox);
            lyricTv = (TextView) view.findViewById(R.id.lyric_tv);
        }
    }

    @Override
    public int getItemCount() {
        return mLyricInfos.size();
    }

    /**
     * 获取当前用户已选择的歌词列表
     *
     * @return 返回当前用户已经选择了的歌词列表
     */
    public List<LyricInfo> getSelectInfolist() {
        // Commits the temporary choice: every non-null row gets isSelect set to its temporary
        // flag, and the ticked rows are returned in list order. On a null list an empty list is
        // returned.
        List<LyricInfo> selectLyricInfo = new ArrayList<>();
        if (mLyricInfos == null) {
            Log.warn(TAG, "getSelectInfolist list is null");
            return selectLyricInfo;
        }
        for (LyricInfo infoitem : mLyricInfos) {
            if (null == infoitem) {
                continue;
            }
            if (infoitem.isSelectTemp()) {
                infoitem.setIsSelect(true);
                selectLyricInfo.add(infoitem);
            } else {
                infoitem.setIsSelect(false);
            }
        }
        return selectLyricInfo;
    }

    /**
     * 获取当前歌词正在播放的歌词条
     *
     * @return 返回当前正在播放的歌词条
     */
    public int getmSelectIndex() {
        if (mLyricInfos == null) {
            return 0;
        }
        // The index is clamped to the last row. With 12 rows and mSelectIndex 10, 14 is clamped to
        // 11; with 20 rows it stays 14; with an empty list it returns -1.
        int mIndex = mSelectIndex + SELECT_INDEX_OFFSET;
        if (mIndex >= mLyricInfos.size()) {
            return mLyricInfos.size() - 1;
        }
        return mIndex;
    }

    /**
     * 清除临时选中项
     *
     * 在这个方法调用后，如果isClearAll为false，恢复默认选中项
     *
     * @param isClearAll 是否清除所有的选项，包含初始的默认项
     */
    public void clearTempSelect(boolean isClearAll) {
        // Unticks every row, leaving committed flags untouched. Unless isClearAll is set, the row
        // at mSelectIndex is then ticked again.
        if (mLyricInfos == null) {
            Log.warn(TAG, "clearSelect list is null");
            return;
        }
        for (LyricInfo infoitem : mLyricInfos) {
            if (infoitem == null) {
                continue;
            }
            if (infoitem.isSelectTemp()) {
                infoitem.setIsSelectTemp(false);
            }
        }

        mLyricSelectCount = UNSELECT_COUNT;

        // 恢复默认选中条
        if (!isClearAll && mSelectIndex < mLyricInfos.size()) {
            // mSelectIndex comes from the constructor's preselection or the last syncTempSelect.
            // It becomes the only ticked row, so the count is exactly 1.
            LyricInfo lyricInfo = mLyricInfos.get(mSelectIndex);
            lyricInfo.setIsSelectTemp(true);
            mLyricSelectCount = DEFAULT_SELECT_COUNT;
        }
    }

    /**
     * 将选中歌词同步到正式项，针对歌词编辑取消后的恢复
     */
    public void syncTempSelect() {
        // Rebuilds the temporary flags from the committed ones, for example after a cancelled
        // edit. mSelectIndex becomes the first committed row, or 0 if there is none, and the
        // counter is recounted from scratch.
        if (mLyricInfos == null) {
            Log.warn(TAG, "syncTempSelect list is null");
            return;
        }
        // 清除所有默认选中条
        mSelectIndex = DEFAULT_SELECT_INDEX;
        mLyricSelectCount = UNSELECT_COUNT;
        int index = 0;
        boolean isSetSelectIndex = false;
        for (LyricInfo infoitem : mLyricInfos) {
            if (infoitem != null) {
                if (!isSetSelectIndex && infoitem.isSelect()) {
                    mSelectIndex = index;
                    isSetSelectIndex = true;
                }
                if (infoitem.isSelect()) {
                    infoitem.setIsSelectTemp(true);
                    mLyricSelectCount++;
                } else {
                    infoitem.setIsSelectTemp(false);
                }
            }
            // The index advances even for null rows, so mSelectIndex stays a true list position.
            index++;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (position >= getItemCount() || viewHolder == null || position < 0) {
            return;
        }
        LyricInfo lyricInfo = mLyricInfos.get(position);
        viewHolder.lyricTv.setText(lyricInfo.getInfo());
        if (lyricInfo.isSelectTemp()) {
            viewHolder.checkbox.setBackgroundResource(R.drawable.checkbox_select);
        } else {
            viewHolder.checkbox.setBackgroundResource(R.drawable.checkbox_unselect);
        }
        // The lambda captures the position at bind time. This holds because every state change
        // calls notifyDataSetChanged, which rebinds all rows.
        viewHolder.itemView.setOnClickListener(view -> {
            mItemClickListener.onItemClick(view, position);
            // The click-tracking hook runs after the selection has been handled.
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            return null;
        }
        if (viewGroup.getContext() == null) {
            return null;
        }
        if (mLayoutRes < 0) {
            return null;
        }
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while leaving RecyclerView to attach the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(mLayoutRes, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * 初始化歌词，同时处理超出宽度的歌词
     */
    private void initData(JSONArray lyricJosnArray) {
        Log.info(TAG, "get initData mCurrentTime: ", mCurrentTime);
        if (null == lyricJosnArray) {
            Log.warn(TAG, "get initData is null");
            return;
        }
        // A detached row is inflated only to borrow its TextView's Paint. Text widths are then
        // measured with the same style the rows display.
        View itemLayout = mLayoutInflater.inflate(mLayoutRes, null);
        TextView lyricTv = (TextView) itemLayout.findViewById(R.id.lyric_tv);
        boolean isFindCurrentIndex = findCurrentIndex(lyricJosnArray, lyricTv);
        // 未找到当前进度对应的歌词时，默认选中最后一条
        if (mCurrentTime > 0 && !isFindCurrentIndex) {
            // When the playback time is past every lyric time, the last row added is preselected.
            // With mCurrentTime at 0 or below nothing is preselected.
            setDefaultSelect();
        }
        Log.info(TAG, "get lyric: ", mLyricInfos.size());
    }

    /**
     * Rows are added before the time check, so setDefaultSelect ticks the last row added so far.
     * With times 0, 5000 and 9000 and current time 6000, the 9000 entry matches and its last
     * wrapped piece is ticked. On a JSON error, parsing stops, already added rows are kept, and
     * the flag reports only what was found before the error.
     */
    private boolean findCurrentIndex(JSONArray lyricJosnArray, TextView lyricTv) {
        boolean isFindCurrentIndex = false;
        try {
            for (int i = 0; i < lyricJosnArray.length(); i++) {
                // getString and getInt throw JSONException when the key is missing, which ends the
                // whole loop.
                String lyric = lyricJosnArray.getJSONObject(i).getString(LYRIC_TXT);
                int lyricTime = lyricJosnArray.getJSONObject(i).getInt(LYRIC_TIME);
                dealLyric(lyric, lyricTv);
                if (mCurrentTime > 0 && !isFindCurrentIndex && lyricTime >= mCurrentTime) {
                    setDefaultSelect();
                    isFindCurrentIndex = true;
                }
            }
        } catch (JSONException e) {
            Log.error(TAG, "get lyric exception");
        }
        return isFindCurrentIndex;
    }

    /**
     * 指定初始选中歌词条
     */
    private void setDefaultSelect() {
        // Called at most once per construction: once by the loop, or once after it when nothing
        // matched. Setting the count to 1 rather than incrementing it is therefore consistent.
        if (mLyricInfos == null || mLyricInfos.size() <= 0) {
            return;
        }
        // 选中当前最后一条作为默认选择项
        mSelectIndex = mLyricInfos.size() - 1;
        if (mSelectIndex < mLyricInfos.size()) {
            mLyricInfos.get(mSelectIndex).setIsSelectTemp(true);
            mLyricSelectCount = DEFAULT_SELECT_COUNT;
        }
    }

    /**
     * 处理歌词
     *
     * @param lyric 歌词
     * @param lyricTv 用于测量文本宽度的控件
     */
    private void dealLyric(String lyric, TextView lyricTv) {
        // Text containing the platform line separator is split on it, and each segment is sized
        // and wrapped separately by addLyrics.
        if (TextUtils.isEmpty(lyric)) {
            return;
        }
        if (lyric.contains(System.lineSeparator())) {
            // 歌词本身带换行符的处理
            String[] lyricArray = lyric.split(System.lineSeparator());
            for (String subLyric : lyricArray) {
                addLyrics(subLyric, lyricTv);
            }
        } else {
            addLyrics(lyric, lyricTv);
        }
    }

    /**
     * 添加歌词，并检查是否过长需要切断
     *
     * @param subLyric 单个歌词
     * @param lyricTv 用于测量文本宽度的控件
     */
    private void addLyrics(String subLyric, TextView lyricTv) {
        // Whitespace-only segments, such as those between two consecutive separators, add no row.
        if (TextUtils.isEmpty(subLyric.trim())) {
            // 考虑出现\n遍历出现空字符串「」的情况
            Log.warn(TAG, "lyric is empty");
            return;
        }
        // For example, a 1080 px width gives a maximum of 648 px per row.
        int maxWidth = (int) (MAX_WIDTH_PERCENTAGE * mSceenWidth);
        int textWidth = (int) lyricTv.getPaint().measureText(subLyric);
        if (textWidth > maxWidth) {
            // Estimates how many characters fit by assuming uniform character width. For 40
            // characters measuring 900 px against 648 px, 40*648/900 gives 28 after integer
            // division.
            int outSideIndex = subLyric.length() * maxWidth / textWidth;
            String tempString = subLyric.substring(0, outSideIndex);
            // 需要回溯和切断
            if (tempString.contains(mSpace)) {
                dealSpaceString(subLyric, lyricTv, tempString);
            } else {
                // 没有空格时直接切断
                LyricInfo lyricInfo = new LyricInfo(tempString);
                mLyricInfos.add(lyricInfo);
                String subString = subLyric.substring(outSideIndex);
                addLyrics(subString, lyricTv);
            }
        } else {
            LyricInfo lyricInfo = new LyricInfo(subLyric);
            mLyricInfos.add(lyricInfo);
        }
    }

    /**
     * 处理带有空格的歌词
     *
     * @param subLyric 单个歌词
     * @param lyricTv 用于测量文本宽度的控件
     * @param tempString 待添加的歌词
     */
    private void dealSpaceString(String subLyric, TextView lyricTv, String tempString) {
        // 取最后一个空格的位置作为切断点
        int outSideIndex = tempString.lastIndexOf(mSpace);

        // The cut point is the last space inside the estimated piece. For "hello world foo" cut to
        // "hello world f", the space at 11 gives the row "hello world" and the remainder " foo".
        if (outSideIndex > 0) {
            // 在空格处切断，剩余部分继续处理
            String infoString = subLyric.substring(subLyric.startsWith(mSpace) ? 1 : 0, outSideIndex);
            LyricInfo lyricInfo = new LyricInfo(infoString);
            mLyricInfos.add(lyricInfo);
            String outSideString = subLyric.substring(outSideIndex);
            addLyrics(outSideString, lyricTv);
        } else {
            // 空格在开头时跳过该空格
            String outSideString = subLyric.substring(outSideIndex + 1);
            // The piece contains a space but none after index 0, so the only space is the first
            // character. It is skipped and the rest is processed again.
            addLyrics(outSideString, lyricTv);
        }
    }
}
