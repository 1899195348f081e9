/*
 * Lays out several pictures as one composite inside an inflated ConstraintLayout and builds the
 * slide animations that bring them together and apart. InitImagesEnum holds one layout style per
 * case. For a style, initImages turns URLs and a target size {width, height} into views positioned
 * by constraints and pushed out by a starting translation. initAnimatorSet takes views in that
 * same order and returns two AnimatorSets: index 0 moves the views from their offsets to
 * near-touching positions, and index 1 moves them back. The animators pick views by list index, so
 * they must receive the list initImages produced for the same style.
 */
package com.huawei.smarthome.discovery.view.customview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cafebabe.ImageLoader2;

import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图展示的View
 *
 */
public class PuzzleView extends LinearLayout {
    /**
     * Plain public fields. getAnimator returns the animators reference itself, which stays null
     * until something assigns it.
     */
    public List<View> imageViews = new ArrayList<>(10);
    public List<AnimatorSet> animators;
    public ConstraintLayout container;

    public PuzzleView(Context context) {
        super(context);
        initViews(context);
    }

    public PuzzleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * With a null context nothing is inflated and container stays null. The style constraints
     * below anchor to multi_pics_container, the id looked up here.
     */
    public final void initViews(Context context) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.discovery_puzzle_view, this);
        container = root.findViewById(R.id.multi_pics_container);
    }

    /**
     * 获取动画集
     *
     * @return 动画集
     */
    public List<AnimatorSet> getAnimator() {
        return animators;
    }

    /**
     * 初始化多图样式的枚举类
     */
    public enum InitImagesEnum {
        /**
         * 两张图的多图样式
         */
        TWO_IMAGES {
            @Override
            public List<View> initImages(Context context, List<String> urls, int[] targetSize) {
                List<View> views = new ArrayList<>(2);
                // Returns an empty list when any input is null or targetSize lacks a height entry;
                // each style below repeats this guard.
                if (context == null || urls == null || targetSize == null || targetSize.length < 2) {
                    return views;
                }
                int width = targetSize[0];
                // Each picture spans the full width and half the height; for example, a 1000x600
                // target gives two 1000x300 views.
                int height = targetSize[1] / 2;
                for (int index = 0; index < urls.size(); index++) {
                    ImageView view = new ImageView(context);
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each view hands its URL and the discovery_feed_empty_pic drawable to
                    // ImageLoader2; every style repeats this call.
                    ImageLoader2.setImageViewByUrlWithErrorId(view, urls.get(index), R.drawable.discovery_feed_empty_pic);
                    params.startToStart = R.id.multi_pics_container;
                    // Index 0 is pinned to the top with a 2 px bottom margin and starts 64 px
                    // above its place. Every later index is pinned to the bottom with a 2 px top
                    // margin and starts 64 px below, so the pair begins apart.
                    if (index == 0) {
                        params.topToTop = R.id.multi_pics_container;
                        params.bottomMargin = 2;
                        view.setTranslationY(-64.0f);
                    } else {
                        view.setTranslationY(64.0f);
                        params.bottomToBottom = R.id.multi_pics_container;
                        params.topMargin = 2;
                    }
                    view.setLayoutParams(params);
                    views.add(view);
                }
                return views;
            }

            @Override
            public List<AnimatorSet> initAnimatorSet(List<View> imgViews) {
                List<AnimatorSet> animators = new ArrayList<>(2);
                if (imgViews == null) {
                    return animators;
                }
                // Needs at least two views, and only the first two are animated.
                if (imgViews.size() < 2) {
                    return animators;
                }
                // Set 0 slides the top view from -64 to -1 and the bottom view from 64 to 1
                // together, leaving a 1 px offset on each.
                ObjectAnimator upUp = ObjectAnimator.ofFloat(imgViews.get(0), "translationY", -64.0f, -1.0f);
                ObjectAnimator downUp = ObjectAnimator.ofFloat(imgViews.get(1), "translationY", 64.0f, 1.0f);
                AnimatorSet animatorUp = new AnimatorSet();
                animatorUp.play(upUp).with(downUp);
                animators.add(animatorUp);
                // Set 1 is the exact reverse and returns both views to their starting offsets.
                ObjectAnimator upDown = ObjectAnimator.ofFloat(imgViews.get(0), "translationY", -1.0f, -64.0f);
                ObjectAnimator downDown = ObjectAnimator.ofFloat(imgViews.get(1), "translationY", 1.0f, 64.0f);
                AnimatorSet animatorDown = new AnimatorSet();
                animatorDown.play(upDown).with(downDown);
                animators.add(animatorDown);
                return animators;
            }
        },

        /**
         * 三张图的多图样式
         */
        THREE_IMAGES {
            @Override
            public List<View> initImages(Context context, List<String> urls, int[] targetSize) {
                List<View> views = new ArrayList<>(3);
                if (context == null || urls == null || targetSize == null || targetSize.length < 2) {
                    return views;
                }
                int width = targetSize[0];
                // Held as a float so the percentages below multiply without integer truncation
                // until the casts.
                float totalHeight = targetSize[1];
                // The top picture takes 56.35% of the height and the bottom row 43.65%. The int
                // casts truncate; for example, a height of 400 gives 225 and 174.
                int upHeight = (int) (0.5635f * totalHeight);
                int downHeight = (int) (0.4365f * totalHeight);
                for (int index = 0; index < urls.size(); index++) {
                    ImageView view = new ImageView(context);
                    ConstraintLayout.LayoutParams params;
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader2.setImageViewByUrlWithErrorId(view, urls.get(index), R.drawable.discovery_feed_empty_pic);
                    // Index 0 is the full-width top picture entering from above. Indices 1 and 2
                    // split the bottom row into half widths and enter from the left and right.
                    switch (index) {
                        case 0:
                            view.setTranslationY(-64.0f);
                            params = new ConstraintLayout.LayoutParams(width, upHeight);
                            params.topToTop = R.id.multi_pics_container;
                            params.startToStart = R.id.multi_pics_container;
                            params.bottomMargin = 2;
                            break;
                        case 1:
                            // The bottom-left half is anchored to the bottom and start, with 2 px
                            // gaps on its right and top, and starts 64 px to the left.
                            view.setTranslationX(-64.0f);
                            params = new ConstraintLayout.LayoutParams(width / 2, downHeight);
                            params.bottomToBottom = R.id.multi_pics_container;
                            params.startToStart = R.id.multi_pics_container;
                            params.rightMargin = 2;
                            params.topMargin = 2;
                            break;
                        case 2:
                            // The bottom-right half is anchored to the bottom and end, with 2 px
                            // gaps on its left and top, and starts 64 px to the right.
                            view.setTranslationX(64.0f);
                            params = new ConstraintLayout.LayoutParams(width / 2, downHeight);
                            params.endToEnd = R.id.multi_pics_container;
                            params.topMargin = 2;
                            params.leftMargin = 2;
                            params.bottomToBottom = R.id.multi_pics_container;
                            break;
                        default:
                            params = null;
                            break;
                    }
                    view.setLayoutParams(params);
                    views.add(view);
                }
                return views;
            }

            @Override
            public List<AnimatorSet> initAnimatorSet(List<View> imgViews) {
                List<AnimatorSet> animators = new ArrayList<>(2);
                if (imgViews == null) {
                    return animators;
                }
                int size = imgViews.size();
                // Needs three views in the order initImages produced them: top, bottom-left,
                // bottom-right.
                if (size < 3) {
                    return animators;
                }
                // Set 0 brings all three in together to 2 px offsets: the top view moves
                // vertically and the bottom views horizontally.
                ObjectAnimator upUp = ObjectAnimator.ofFloat(imgViews.get(0), "translationY", -64.0f, -2.0f);
                ObjectAnimator leftMidUp = ObjectAnimator.ofFloat(imgViews.get(1), "translationX", -64.0f, -2.0f);
                ObjectAnimator rightButtomUp = ObjectAnimator.ofFloat(imgViews.get(2), "translationX", 64.0f, 2.0f);
                AnimatorSet animatorUp = new AnimatorSet();
                animatorUp.play(upUp).with(leftMidUp).with(rightButtomUp);
                animators.add(animatorUp);
                // Set 1 reverses each move back to its ±64 start.
                ObjectAnimator upDown = ObjectAnimator.ofFloat(imgViews.get(0), "translationY", -2.0f, -64.0f);
                ObjectAnimator leftMidDown = ObjectAnimator.ofFloat(imgViews.get(1), "translationX", -2.0f, -64.0f);
                ObjectAnimator rightButtomDown = ObjectAnimator.ofFloat(imgViews.get(2), "translationX", 2.0f, 64.0f);
                AnimatorSet animatorDown = new AnimatorSet();
                animatorDown.play(upDown).with(leftMidDown).with(rightButtomDown);
                animators.add(animatorDown);
                return animators;
            }
        },

        /**
         * 四张图的多图样式
         */
        FOUR_IMAGES {
            @Override
            public List<View> initImages(Context context, List<String> urls, int[] targetSize) {
                List<View> views = new ArrayList<>(10);
                if (context == null || urls == null || targetSize == null || targetSize.length < 2) {
                    return views;
                }
                // Splits the URLs into two columns, with the left getting the extra one on odd
                // counts; for example, 5 URLs give 3 left and 2 right.
                int size = urls.size();
                int midFloor = size / 2;
                int rightPicCount = midFloor;
                int leftPicCount = size % 2 + midFloor;
                // Left views are added before right views, and initAnimatorSet relies on this
                // order when it splits the list by the same counts.
                views.addAll(createLeftGroupViews(context, urls, targetSize, leftPicCount));
                views.addAll(createRightGroupViews(context, urls, targetSize, rightPicCount));
                return views;
            }

            // Builds the left column from the first leftPicCount URLs. Each view is half the width
            // and an equal share of the height; for example, 1000x600 with 3 pictures gives
            // 500x200.
            public final ArrayList<View> createLeftGroupViews(Context context, List<String> urls, int[] targetSize,
                int leftPicCount) {
                ArrayList<View> views = new ArrayList<>(leftPicCount);
                for (int index = 0; index < leftPicCount; index++) {
                    ImageView view = new ImageView(context);
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                            targetSize[0] / 2, targetSize[1] / leftPicCount);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader2.setImageViewByUrlWithErrorId(view, urls.get(index), R.drawable.discovery_feed_empty_pic);
                    // The top view anchors to the container top and gets a generated id. It starts
                    // 32 px up as well as 32 px left.
                    if (index == 0) {
                        view.setTranslationY(-32.0f);
                        params.topToTop = R.id.multi_pics_container;
                        params.bottomMargin = 2;
                        view.setId(View.generateViewId());
                    } else if (index == leftPicCount - 1) {
                        // The bottom view anchors to the container bottom and starts 32 px down;
                        // with two pictures, index 1 lands here.
                        view.setTranslationY(32.0f);
                        params.bottomToBottom = R.id.multi_pics_container;
                    } else {
                        // A middle view chains below the view before it, which is why the top and
                        // middle views need generated ids. Its Y offset stays 0.
                        params.topToBottom = views.get(index - 1).getId();
                        params.topMargin = 2;
                        view.setId(View.generateViewId());
                    }
                    // Every left view is pinned to the start edge and starts 32 px to the left.
                    params.startToStart = R.id.multi_pics_container;
                    view.setTranslationX(-32.0f);
                    view.setLayoutParams(params);
                    views.add(view);
                }
                return views;
            }

            public final ArrayList<View> createRightGroupViews(Context context, List<String> urls, int[] targetSize,
                int rightPicCount) {
                ArrayList<View> views = new ArrayList<>(rightPicCount);
                // The right column takes the last rightPicCount URLs; for example, indices 3 and 4
                // of 5.
                int start = urls.size() - rightPicCount;
                for (int index = start; index < urls.size(); index++) {
                    ImageView view = new ImageView(context);
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                            targetSize[0] / 2, targetSize[1] / rightPicCount);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader2.setImageViewByUrlWithErrorId(view, urls.get(index), R.drawable.discovery_feed_empty_pic);
                    // The first right view anchors to the top, gets an id for chaining, and starts
                    // 32 px up.
                    if (index == start) {
                        view.setTranslationY(-32.0f);
                        params.topToTop = R.id.multi_pics_container;
                        params.bottomMargin = 2;
                        view.setId(View.generateViewId());
                    } else if (index == start + rightPicCount - 1) {
                        // The last right view anchors to the bottom and starts 32 px down.
                        view.setTranslationY(32.0f);
                        params.bottomToBottom = R.id.multi_pics_container;
                    } else {
                        // Subtracting start maps the URL index to a position in this column's own
                        // list.
                        params.topToBottom = views.get(index - 1 - start).getId();
                        params.topMargin = 2;
                        view.setId(View.generateViewId());
                    }
                    // Every right view is pinned to the end edge and starts 32 px to the right.
                    params.endToEnd = R.id.multi_pics_container;
                    view.setTranslationX(32.0f);
                    view.setLayoutParams(params);
                    views.add(view);
                }
                return views;
            }

            @Override
            public List<AnimatorSet> initAnimatorSet(List<View> imgViews) {
                List<AnimatorSet> animators = new ArrayList<>(2);
                if (imgViews == null) {
                    return animators;
                }
                int size = imgViews.size();
                // With fewer than three views no sets are returned.
                if (size < 3) {
                    return animators;
                }

                // 奇数张时左列多一张
                int rightGroupCount = size / 2;
                // This split must match initImages so that each index points at the same view; for
                // example, 4 views give 2 and 2, and 5 give 3 and 2.
                int leftGroupCount = size % 2 + rightGroupCount;
                // Index 0 gets the set that moves every view inward to ±2 offsets, and index 1 the
                // set that moves them back out to ±32.
                animators.add(createLeftGroupAnimatorSet(imgViews, leftGroupCount, rightGroupCount));
                animators.add(createRightGroupAnimatorSet(imgViews, leftGroupCount, rightGroupCount));
                return animators;
            }

            // Collects the inward moves of both columns, left then right, into one set. Each play
            // call adds an animator with no ordering to the others, so all start together when the
            // set starts.
            public final AnimatorSet createLeftGroupAnimatorSet(List<View> imgViews, int leftGroupCount,
                int rightGroupCount) {
                List<ObjectAnimator> animatorsSets = new ArrayList<>(imgViews.size());
                addLeftGroupHeadAnimators(animatorsSets, imgViews, leftGroupCount);
                addRightGroupTailAnimators(animatorsSets, imgViews, rightGroupCount);
                AnimatorSet rightOpenSet = new AnimatorSet();
                for (ObjectAnimator animatorSet : animatorsSets) {
                    rightOpenSet.play(animatorSet);
                }
                return rightOpenSet;
            }

            // Assembles the outward moves the same way: leftGroupCount feeds the left-column
            // method and rightGroupCount the right-column one.
            public final AnimatorSet createRightGroupAnimatorSet(List<View> imgViews, int leftGroupCount,
                int rightGroupCount) {
                ArrayList<ObjectAnimator> animatorsSets = new ArrayList<>(imgViews.size());
                addRightGroupHeadAnimators(animatorsSets, imgViews, leftGroupCount);
                addLeftGroupTailAnimators(animatorsSets, imgViews, rightGroupCount);
                AnimatorSet leftOpenSet = new AnimatorSet();
                for (ObjectAnimator animatorSet : animatorsSets) {
                    leftOpenSet.play(animatorSet);
                }
                return leftOpenSet;
            }

            // For the left column, the top view moves from (-32, -32) to (-2, -2) and the bottom
            // view from (-32, 32) to (-2, 2). A middle view moves only horizontally, from -32 to
            // -2, matching the offsets set in createLeftGroupViews.
            public final void addLeftGroupHeadAnimators(List<ObjectAnimator> targetList, List<View> imgViews,
                int leftGroupCount) {
                for (int index = 0; index < leftGroupCount; index++) {
                    if (index == 0) {
                        ObjectAnimator upLeftMid = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationX", -32.0f, -2.0f);
                        ObjectAnimator upLeftMid2 = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationY", -32.0f, -2.0f);
                        targetList.add(upLeftMid);
                        targetList.add(upLeftMid2);
                    } else if (index == leftGroupCount - 1) {
                        ObjectAnimator upLeftButtom = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationX", -32.0f, -2.0f);
                        ObjectAnimator downLeftButtom = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationY", 32.0f, 2.0f);
                        targetList.add(upLeftButtom);
                        targetList.add(downLeftButtom);
                    } else {
                        ObjectAnimator upLeftExcess = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationX", -32.0f, -2.0f);
                        targetList.add(upLeftExcess);
                    }
                }
            }

            public final void addRightGroupTailAnimators(List<ObjectAnimator> targetList, List<View> imgViews,
                int rightGroupCount) {
                // The right column starts right after the left column's views in the list.
                int rightStartNum = imgViews.size() - rightGroupCount;
                for (int index = rightStartNum; index < imgViews.size(); index++) {
                    // For the right column, the top view moves from (32, -32) to (2, -2), the
                    // bottom view from (32, 32) to (2, 2), and middle views only in X, from 32 to
                    // 2.
                    if (index == rightStartNum) {
                        // 向左展开
                        ObjectAnimator upRightMid = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationX", 32.0f, 2.0f);
                        ObjectAnimator upRightMid2 = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationY", -32.0f, -2.0f);
                        targetList.add(upRightMid);
                        targetList.add(upRightMid2);
                    } else if (index == rightStartNum + rightGroupCount - 1) {
                        ObjectAnimator upRightButtom = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationX", 32.0f, 2.0f);
                        ObjectAnimator downRightButtom = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationY", 32.0f, 2.0f);
                        targetList.add(upRightButtom);
                        targetList.add(downRightButtom);
                    } else {
                        ObjectAnimator upRightExcess = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationX", 32.0f, 2.0f);
                        targetList.add(upRightExcess);
                    }
                }
            }

            // Reverse of addLeftGroupHeadAnimators: the left column views return from their ±2
            // offsets to ±32.
            public final void addRightGroupHeadAnimators(List<ObjectAnimator> targetList, List<View> imgViews,
                int leftGroupCount) {
                for (int index = 0; index < leftGroupCount; index++) {
                    if (index == 0) {
                        ObjectAnimator downLeftMid = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationX", -2.0f, -32.0f);
                        ObjectAnimator downLeftMid2 = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationY", -2.0f, -32.0f);
                        targetList.add(downLeftMid);
                        targetList.add(downLeftMid2);
                    } else if (index == leftGroupCount - 1) {
                        ObjectAnimator downLeftButtom = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationX", -2.0f, -32.0f);
                        ObjectAnimator downLeftButtom2 = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationY", 2.0f, 32.0f);
                        targetList.add(downLeftButtom);
                        targetList.add(downLeftButtom2);
                    } else {
                        ObjectAnimator downLeftExcess = ObjectAnimator.ofFloat(imgViews.get(index),
                                "translationX", -2.0f, -32.0f);
                        targetList.add(downLeftExcess);
                    }
                }
            }

            public final void addLeftGroupTailAnimators(List<ObjectAnimator> targetList, List<View> imgViews,
                int rightGroupCount) {
                // Reverse for the right column. The bottom check below uses the last list index,
                // which equals the column's last position.
                int rightStartNum = imgViews.size() - rightGroupCount;
                for (int index = rightStartNum; index < imgViews.size(); index++) {
                    if (index == rightStartNum) {
                        ObjectAnimator downRightMid = ObjectAnimator.ofFloat(imgViews.get(index),
                            "translationX", 2.0f, 32.0f);
                        ObjectAnimator downRightMid2 = ObjectAnimator.ofFloat(imgViews.get(index),
                            "translationY", -2.0f, -32.0f);
                        targetList.add(downRightMid);
                        targetList.add(downRightMid2);
                    } else if (index == imgViews.size() - 1) {
                        ObjectAnimator downRightButtom = ObjectAnimator.ofFloat(imgViews.get(index),
                            "translationX", 2.0f, 32.0f);
                        ObjectAnimator downRightButtom2 = ObjectAnimator.ofFloat(imgViews.get(index),
                            "translationY", 2.0f, 32.0f);
                        targetList.add(downRightButtom);
                        targetList.add(downRightButtom2);
                    } else {
                        ObjectAnimator downRightExcess = ObjectAnimator.ofFloat(imgViews.get(index),
                            "translationX", 2.0f, 32.0f);
                        targetList.add(downRightExcess);
                    }
                }
            }
        },

        /**
         * 4张以上图的多图样式
         */
        OVER_FOUR_IMAGES {
            @Override
            public List<View> initImages(Context context, List<String> urls, int[] targetSize) {
                List<View> views = new ArrayList<>(10);
                if (context == null || urls == null || targetSize == null || targetSize.length < 2) {
                    return views;
                }
                // Uses the same odd-count split as FOUR_IMAGES, but returns two column containers
                // rather than one view per picture. Once the guard passes, the list holds exactly
                // two entries: left column, then right column.
                int size = urls.size();
                int midFloor = size / 2;
                int rightPicCount = midFloor;
                int leftPicCount = size % 2 + midFloor;
                views.add(createLeftColumn(context, urls, targetSize, leftPicCount));
                views.add(createRightColumn(context, urls, targetSize, rightPicCount));
                return views;
            }

            // Builds a vertical LinearLayout 40% of the width and the full height, anchored
            // top-start and starting 64 px up. It holds the first columnSize pictures, each an
            // equal share of the height; for example, 1000x600 with 3 pictures gives 400x200 each.
            public final ViewGroup createLeftColumn(Context context, List<String> urls, int[] targetSize,
                int columnSize) {
                // 添加左边框的图
                LinearLayout linearLayout = new LinearLayout(context);
                int left = (int) (targetSize[0] * 0.4f);
                ConstraintLayout.LayoutParams leftFrame = new ConstraintLayout.LayoutParams(left, targetSize[1]);
                leftFrame.startToStart = R.id.multi_pics_container;
                leftFrame.topToTop = R.id.multi_pics_container;
                linearLayout.setTranslationY(-64.0f);
                linearLayout.setLayoutParams(leftFrame);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                for (int index = 0; index < columnSize; index++) {
                    ImageView view = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(left,
                            targetSize[1] / columnSize);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader2.setImageViewByUrlWithErrorId(view, urls.get(index), R.drawable.discovery_feed_empty_pic);
                    // Every picture but the last gets a 4 px gap below, and each gets 2 px on the
                    // side facing the other column.
                    if (index < columnSize - 1) {
                        params.bottomMargin = 4;
                    }
                    params.rightMargin = 2;
                    view.setLayoutParams(params);
                    linearLayout.addView(view);
                }
                return linearLayout;
            }

            // The right column is 60% of the width, anchored top-end and starting 64 px down, and
            // holds the last columnSize URLs. For the same 1000x600 example with 2 pictures, each
            // is 600x300.
            public final ViewGroup createRightColumn(Context context, List<String> urls, int[] targetSize,
                int columnSize) {
                LinearLayout linearLayout = new LinearLayout(context);
                int right = (int) (targetSize[0] * 0.6f);
                ConstraintLayout.LayoutParams rightFrame = new ConstraintLayout.LayoutParams(right, targetSize[1]);
                rightFrame.topToTop = R.id.multi_pics_container;
                rightFrame.endToEnd = R.id.multi_pics_container;
                linearLayout.setTranslationY(64.0f);
                linearLayout.setLayoutParams(rightFrame);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                int size = urls.size();
                for (int index = size - columnSize; index < size; index++) {
                    ImageView view = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(right,
                            targetSize[1] / columnSize);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader2.setImageViewByUrlWithErrorId(view, urls.get(index), R.drawable.discovery_feed_empty_pic);
                    // Compared with the URL count because index runs over URL positions, so only
                    // the final URL skips the gap.
                    if (index < size - 1) {
                        params.bottomMargin = 4;
                    }
                    params.leftMargin = 2;
                    view.setLayoutParams(params);
                    linearLayout.addView(view);
                }
                return linearLayout;
            }

            @Override
            public List<AnimatorSet> initAnimatorSet(List<View> imgViews) {
                List<AnimatorSet> animatorSets = new ArrayList<>(2);
                if (imgViews == null) {
                    return animatorSets;
                }
                int size = imgViews.size();
                // Only the two column containers move, with index 0 being the left column.
                if (size < 2) {
                    return animatorSets;
                }
                // Set 0 slides both columns to offset 0, and set 1 moves them back to -64 and 64.
                ObjectAnimator leftUp = ObjectAnimator.ofFloat(imgViews.get(0), "translationY", -64.0f, 0.0f);
                ObjectAnimator rightUp = ObjectAnimator.ofFloat(imgViews.get(1), "translationY", 64.0f, 0.0f);
                AnimatorSet animatorSetUp = new AnimatorSet();
                animatorSetUp.play(leftUp).with(rightUp);
                animatorSets.add(animatorSetUp);
                ObjectAnimator leftDown = ObjectAnimator.ofFloat(imgViews.get(0), "translationY", 0.0f, -64.0f);
                ObjectAnimator rightDown = ObjectAnimator.ofFloat(imgViews.get(1), "translationY", 0.0f, 64.0f);
                AnimatorSet animatorSetDown = new AnimatorSet();
                animatorSetDown.play(leftDown).with(rightDown);
                animatorSets.add(animatorSetDown);
                return animatorSets;
            }
        };

        /**
         * 初始化动画效果集 0位为移入动画，1位为移出动画
         *
         * @param imgViews 图片View集合
         * @return 动画效果
         */
        public abstract List<AnimatorSet> initAnimatorSet(List<View> imgViews);

        /**
         * 初始化多张图片到一个多图里
         *
         * @param context 上下文
         * @param urls 图片地址集合
         * @param targetSize 目标尺寸
         * @return 图片集合
         */
        public abstract List<View> initImages(Context context, List<String> urls, int[] targetSize);
    }
}
