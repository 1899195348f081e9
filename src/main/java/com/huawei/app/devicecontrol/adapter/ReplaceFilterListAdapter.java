/*
 * Builds the list of filter-replacement steps for an air cleaner screen and draws each step as a
 * row. The constructor calls initSteps, which pairs entries from two string-array resources with a
 * fixed set of five step drawables and stores the results as ReplaceFilterItemEntity objects in
 * mSteps. getView reuses rows through a StepViewHolder kept in the view tag, then passes it to
 * bindStep. bindStep reads the entity back through getItem and fills in the title, description and
 * image.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.ImageDisplayUtils;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.entity.device.ReplaceFilterItemEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 滤芯更换步骤适配器
 */
public class ReplaceFilterListAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * Holds the step entities in display order. initSteps fills it once during construction, and
     * nothing else in this class changes it.
     */
    public ArrayList<ReplaceFilterItemEntity> mSteps = new ArrayList<>(10);

    /**
     * Constructor
     *
     * @param context context
     */
    public ReplaceFilterListAdapter(Context context) {
        mContext = context;
        initSteps();
    }

    @Override
    public int getCount() {
        return mSteps.size();
    }

    @Override
    public ReplaceFilterItemEntity getItem(int position) {
        // A position outside the list returns null instead of throwing, and bindStep relies on
        // that to skip the row.
        if (position < mSteps.size() && position >= 0) {
            return mSteps.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public final void initSteps() {
        String[] titles = mContext.getResources().getStringArray(R.array.aircleaner_steps_array);
        String[] descriptions = mContext.getResources().getStringArray(R.array.aircleaner_stepDescriptions_array);

        int[] imgUrls = {
                R.drawable.step_one, R.drawable.step_two, R.drawable.step_three,
                R.drawable.step_four, R.drawable.step_five
        };
        // The number of titles decides how many steps exist; a description or image is attached
        // only when its index exists. For example, with six titles and four descriptions, steps 4
        // and 5 (counting from zero) get no description, and step 5 also gets no image.
        int size = titles.length;
        int descSize = descriptions.length;
        for (int index = 0; index < size; index++) {
            ReplaceFilterItemEntity itemEntity = new ReplaceFilterItemEntity();
            itemEntity.setStep(titles[index]);

            if (index < descSize) {
                itemEntity.setStepDescription(descriptions[index]);
            }

            // The bound of 5 equals the length of imgUrls, so the index into that array stays in
            // range.
            if (index < 5) {
                itemEntity.setStepImgUrl(imgUrls[index]);
            }

            mSteps.add(itemEntity);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StepViewHolder holder;
        // A new row is inflated and its holder is stored in the tag, while a reused row gets its
        // holder back from the tag, so findViewById runs only once per row view.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_replace_filter_step, null);
            holder = new StepViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = TypeConverter.castTo(convertView.getTag(), StepViewHolder.class);
        }

        bindStep(holder, position);

        return convertView;
    }

    public final void bindStep(StepViewHolder holder, int position) {
        ReplaceFilterItemEntity itemEntity = getItem(position);

        // A null item leaves the row showing whatever it showed before.
        if (itemEntity == null) {
            return;
        }
        StepViewHolder.getStepText(holder).setText(itemEntity.getStep());
        StepViewHolder.getDescriptionText(holder).setText(itemEntity.getStepDescription());
        ImageDisplayUtils.setPlaceholderImage(StepViewHolder.getImageView(holder), itemEntity.getStepImgUrl());
    }

    /**
     * Caches the title, description and image views of one step row so that binding does not
     * search the layout again. The static getters only forward to the instance getters.
     */
    public class StepViewHolder {
        public TextView stepText;

        public TextView descriptionText;

        public ImageView imageView;

        public StepViewHolder(View itemView) {
            stepText = (TextView) itemView.findViewById(R.id.tv_replace_filter_step);
            descriptionText = (TextView) itemView.findViewById(R.id.tv_replace_filter_step_description);
            imageView = (ImageView) itemView.findViewById(R.id.iv_replace_filter_step_img1);
        }

        public static TextView getStepText(StepViewHolder holder) {
            return holder.getStepTextView();
        }

        public static TextView getDescriptionText(StepViewHolder holder) {
            return holder.getDescriptionTextView();
        }

        public static ImageView getImageView(StepViewHolder holder) {
            return holder.getImageViewHolder();
        }

        public final TextView getStepTextView() {
            return stepText;
        }

        public final TextView getDescriptionTextView() {
            return descriptionText;
        }

        public final ImageView getImageViewHolder() {
            return imageView;
        }
    }
}
