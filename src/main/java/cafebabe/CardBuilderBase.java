/*
 * Accumulates card layout values in one Bundle through chainable setters that each return the same
 * builder, then wraps that Bundle under the key "cardLayout" when build is called. Each setter
 * maps to a fixed key, and button extras accumulate in an array across calls. Validity comes only
 * from the enabled flag.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.hicarsdk.constant.ConstantEx;

import java.util.Arrays;

/**
 * 卡片布局构建基类，内容保存在"cardLayout"Bundle中
 */
public abstract class CardBuilderBase implements HiCarInfoBuilder {
    public Context context;
    public Bundle bundle;
    /**
     * Starts false, so isValid reports false until something sets this flag.
     */
    public boolean enabled;
    public int cardType;
    public int priority;

    public CardBuilderBase(Context context, int cardType, int priority) {
        this.bundle = new Bundle();
        this.enabled = false;
        this.context = context;
        this.cardType = cardType;
        this.priority = priority;
    }

    @Override
    public int getVersion() {
        return this.cardType;
    }

    @Override
    public HiCarInfoBuilder putInt(@NonNull String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    @Override
    public Bundle build() {
        // Writes "version" into the shared bundle itself, so it is present in every build result
        // and stays there for later calls.
        bundle.putString("version", "1.0");
        Bundle cardLayout = new Bundle();
        cardLayout.putBundle("cardLayout", bundle);
        return cardLayout;
    }

    @Override
    public HiCarInfoBuilder setVisible(boolean isVisible) {
        return putBoolean("renew", isVisible);
    }

    @Override
    public HiCarInfoBuilder setText(int resId, String mainText) {
        // Sets the icon and title keys together; the chain works because putInt returns this
        // builder.
        return putInt("cardIconId", resId).putString("cardTitle", mainText);
    }

    @Override
    public HiCarInfoBuilder setImageStyle(int imageRes, ConstantEx.InfoImageStyle style) {
        // A null style falls back to IMAGE so style.getValue() is never called on null.
        if (style == null) {
            style = ConstantEx.InfoImageStyle.IMAGE;
        }
        return putInt("infoImageId", imageRes)
                .putInt("infoImageStyle", style.getValue());
    }

    @Override
    public HiCarInfoBuilder putString(@NonNull String key, @NonNull String value) {
        bundle.putString(key, value);
        return this;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    public HiCarInfoBuilder putBoolean(@NonNull String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    @Override
    public HiCarInfoBuilder setSubtitle(String subtitle) {
        return putString("subText",subtitle);
    }

    @Override
    public HiCarInfoBuilder setExtras(@NonNull Bundle value) {
        // Each call appends one Bundle to the "buttons" array: with two stored, Arrays.copyOf
        // makes a length-3 array and the new value goes at index 2; with none, a one-element array
        // is created.
        Parcelable[] olds = bundle.getParcelableArray("buttons");
        Parcelable[] news;
        if (olds == null) {
            news = new Parcelable[]{value};
        } else {
            news = Arrays.copyOf(olds, olds.length + 1);
            news[news.length - 1] = value;
        }
        return putParcelableArray("buttons", news);
    }

    public HiCarInfoBuilder putParcelableArray(@NonNull String key, @NonNull Parcelable[] value) {
        bundle.putParcelableArray(key, value);
        return this;
    }

    @Override
    public boolean isValid() {
        return this.enabled;
    }

    @Override
    public CardBuilderBase setImageUrl(String imageUrl) {
        putString("mainText", imageUrl);
        return this;
    }
}
